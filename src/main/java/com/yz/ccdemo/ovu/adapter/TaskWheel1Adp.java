/*
 * Supplies floor names to a wheel picker. It reports the list size as the item count and returns a
 * maximum length fixed at construction. notifyDataSetChanged swaps in a new list and makes the
 * given wheel lay out and redraw again.
 */
package com.yz.ccdemo.ovu.adapter;

import com.yz.ccdemo.ovu.framework.model.around3.FloorModel1;
import com.yz.ccdemo.ovu.widget.datepicker.WheelAdapter;
import com.yz.ccdemo.ovu.widget.datepicker.WheelView;

import java.util.List;

/**
 * 楼层选择器
 */

public class TaskWheel1Adp implements WheelAdapter {

    private int length;//条目最大长度
    private List<FloorModel1> list;

    public TaskWheel1Adp(List<FloorModel1> list,int length){
        this.list = list;
        this.length = length;
    }



    public void notifyDataSetChanged(List<FloorModel1> list,WheelView wheelView){
        this.list = list;
        // With a null wheel, only the list is replaced. scroll(0, 100) is called only when the new
        // list has entries.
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
        // A null list, or an index outside 0 to size-1 such as -1 or size, gives an empty string
        // instead of throwing.
        if(index >= 0 && index < list.size()){
            return list.get(index).getFloorName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {

        // A null list counts as zero items rather than throwing on size().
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
