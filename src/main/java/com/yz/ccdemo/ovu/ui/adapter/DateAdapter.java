/*
 * Shows each DateInfo as a week name and a date label, and styles the date by its selection flag.
 * Items that are not DateInfo are left unbound.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.content.Context;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.local.DateInfo;

import java.util.List;

public class DateAdapter<T> extends CommonAdapter<T> {

    private Context mContext;


    public DateAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        if (item instanceof DateInfo) {
            DateInfo dateInfo = (DateInfo) item;

            holder.setText(R.id.tv_week, dateInfo.getWeekName());
            holder.setText(R.id.tv_date, dateInfo.getDateName());

            // Both branches set the colour and the background, since a recycled cell would
            // otherwise keep the highlight of the date it showed before.
            if (dateInfo.isSelect()) {
                holder.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.color_F));
                holder.setBackgroundRes(R.id.tv_date,R.drawable.circle5);

            } else {
                holder.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.color_3d383c));
                holder.setBackgroundRes(R.id.tv_date,R.color.bk);

            }
        }
    }
}
