/*
 * Callback for a supervision list: it acts on the entry at a position, or reports that entry's new
 * enabled state.
 */
package com.yz.ccdemo.ovu.callback;

import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitSuperviseList;

public interface OverseeClickCallBack {

    public  void doOversee(int position, WorkUnitSuperviseList.DataBean  data);


    public void changeStatus(int position, boolean isEnable);

}
