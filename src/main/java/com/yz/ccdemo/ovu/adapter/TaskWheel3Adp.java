/*
 * Backs a wheel picker over a list of task models. It reports the list size as the item count, or
 * zero for a null list, and returns the maximum length fixed at construction.
 */
package com.yz.ccdemo.ovu.adapter;

import com.yz.ccdemo.ovu.framework.model.around3.NewTaskModel;
import com.yz.ccdemo.ovu.widget.datepicker.WheelAdapter;
import com.yz.ccdemo.ovu.widget.datepicker.WheelView;

import java.util.List;

/**
 * 巡查任务--------------巡查路线选择
 */

public class TaskWheel3Adp implements WheelAdapter {

    private int length;//条目最大长度
    private List<NewTaskModel> list;

    public TaskWheel3Adp(List<NewTaskModel> data, int length){
        this.list = data;
        this.length = length;
    }


    public void notifyDataSetChanged(List<NewTaskModel> list,WheelView wheelView){
        this.list = list;
        // Replaces the list first; a null wheel is left untouched. Otherwise its layouts are
        // invalidated and it is redrawn, and scroll(0, 100) runs only for a non-empty list.
        if(wheelView != null){
            wheelView.invalidateLayouts();
            wheelView.invalidate();
            if(list != null && !list.isEmpty()){
                wheelView.scroll(0,100);
            }
        }
    }

    @Override
    public String getItem(int index) {
        if(list == null){
            return "";
        }
        if(index >= 0 && index < list.size()){
        }
        return "";
    }

    @Override
    public int getItemsCount() {

        // A null list counts as zero items instead of throwing on size().
        if(list == null){
            return 0;
        }
        return list.size();
    }

    @Override
    public int getMaximumLength() {
        // Returns the length passed to the constructor, unchanged by any list swap.
        return length;
    }


}
