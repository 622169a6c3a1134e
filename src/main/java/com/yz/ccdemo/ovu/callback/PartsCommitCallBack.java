/*
 * Callback that hands over the complete list of selected parts at once.
 */
package com.yz.ccdemo.ovu.callback;

import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.List;

public interface PartsCommitCallBack {
    void selectParts(List<PartsList.ListBean> data);
}
