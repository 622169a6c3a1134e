/*
 * Cancelling passes the position and item. Selecting also passes a flag, plus maps of check state
 * and brand keyed by Integer.
 */
package com.yz.ccdemo.ovu.callback;

import com.yz.ccdemo.ovu.framework.model.remote.PartsList;

import java.util.Map;

public interface SelectPartsItemCallBack {
    // 选择配件回调
    void cancelParts(int position, PartsList.ListBean item);
    void selectParts(int position, String flag, Map<Integer, Boolean> booleans, Map<Integer, String> brands, PartsList.ListBean item);

}
