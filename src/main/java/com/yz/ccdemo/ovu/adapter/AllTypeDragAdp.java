/*
 * Binds module entries into draggable rows, showing each module's name and an icon chosen by that
 * name. The holder implements the drag callbacks. Selecting a row records its adapter position in
 * the shared show array and greys the row. Clearing restores the pressed-state background and
 * rebinds the whole list.
 */
package com.yz.ccdemo.ovu.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.hq.lib_baserecycle.BaseViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.drag.DragHolderCallBack;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.utils.ImageUtils;

import java.util.List;

/**
 * 所有服务 可拖动
 */
public class AllTypeDragAdp extends BaseQuickAdapter<Modules, AllTypeDragAdp.DragHolder> {

    /**
     * Keyed and valued by adapter position. Because onSelect clears it before each put, right
     * after a selection it holds just the row being dragged. Nothing here clears it on release.
     */
    public SparseArray<Integer> show = new SparseArray<>();

    public AllTypeDragAdp(int layoutResId, List<Modules> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(DragHolder helper, Modules item) {
        helper.setText(R.id.id_child_content_txt,item.getAPP_MODULE_NAME());

        //根据模块name 来 设置图标
        helper.setImageResource(R.id.id_child_pic_img, ImageUtils.returnDrawable(item.getAPP_MODULE_NAME(),1));
    }

    public class DragHolder extends BaseViewHolder implements DragHolderCallBack {
        public LinearLayout item;//灰色背景 跟着拖动项 一起拖动

        public DragHolder(View view) {
            super(view);
            // Looked up once per holder, so later binds reuse the reference instead of searching
            // the view tree.
            item = view.findViewById(R.id.id_child_linear);
        }

        //滑动选择的 效果 --设置颜色
        @Override
        public void onSelect() {
            show.clear();
            show.put(getAdapterPosition(), getAdapterPosition());
            itemView.setBackgroundColor(0xffcccccc);
        }
        //还原
        @Override
        public void onClear() {
            itemView.setBackgroundResource(R.drawable.press_item_sel);
            // Notifies the whole adapter rather than one row, so every visible row rebinds after
            // the drag ends.
            AllTypeDragAdp.this.notifyDataSetChanged();
        }
    }
}
