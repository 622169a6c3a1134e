/*
 * Declares seven private String fields and no constructor or accessors, so only the class itself
 * can read them.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class OrderCallBackModel implements Serializable {
    private String WORKUNIT_ID;
    private String BACK_TIME;
    private String WORKUNIT_STATU;
    private String BACK_TEXT;
    private String BACK_NAME;
    private String ID;
    private String LOGIN_NAME;
}
