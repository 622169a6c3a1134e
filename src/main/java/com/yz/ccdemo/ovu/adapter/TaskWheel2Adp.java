/*
 * Supplies patrol point names to a wheel picker. It reports the list size as the item count and
 * returns a maximum length fixed at construction. notifyDataSetChanged swaps in a new list and
 * makes the given wheel lay out and redraw again.
 */
package com.yz.ccdemo.ovu.adapter;

import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.widget.datepicker.WheelAdapter;
import com.yz.ccdemo.ovu.widget.datepicker.WheelView;

import java.util.List;

/**
 * 巡查任务--------------点位选项选取
 */

public class TaskWheel2Adp implements WheelAdapter {

    private int length;//条目最大长度
    private List<MapPointModel> list;

    public TaskWheel2Adp(List<MapPointModel> list,int length){
        this.list = list;
        this.length = length;
    }



    public void notifyDataSetChanged(List<MapPointModel> list,WheelView wheelView){
        this.list = list;
        // With a null wheel, only the list is replaced. scroll(0, 100) runs only when the new list
        // is non-null and non-empty.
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
        // A null list, or an index outside 0 to size-1, such as 5 in a 5-item list, gives an empty
        // string instead of throwing.
        if(index >= 0 && index < list.size()){
            return list.get(index).getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {

        // A null list reports zero items, so size() is never called on null.
        if(list == null){
            return 0;
        }
        return list.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }


}
