package com.yz.ccdemo.ovu.framework.model.remote.notification;

import java.io.Serializable;

/**
 * A system notice. No caller reads a field; they are guessed.
 */
public class SystemNotificationDetail implements Serializable {

    /**
     * These fields have no accessors of any kind.
     */
    private String id;
    private String title;
    private String content;
    private String createTime;
}
