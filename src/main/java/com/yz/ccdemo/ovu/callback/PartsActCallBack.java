/*
 * Receives the whole list of selected parts in one call.
 */
package com.yz.ccdemo.ovu.callback;

import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public interface PartsActCallBack {
    void selectParts(List<PartsList.ListBean> data);
}
