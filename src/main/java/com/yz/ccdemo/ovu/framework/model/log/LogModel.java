/*
 * Holds a list of LogContentModel. getmContents creates and keeps an empty list when none is set,
 * so callers never receive null from it.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogModel implements Serializable {
    private List<LogContentModel> data;

    public List<LogContentModel> getmContents() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return this.data;
    }

    public void setmContents(List<LogContentModel> data) {
        this.data = data;
    }
}
