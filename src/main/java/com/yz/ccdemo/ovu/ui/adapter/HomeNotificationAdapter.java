/*
 * Shows system notification items in a list and opens NotificationDetailActivity for the tapped
 * one, using a slide-in transition. Both the whole row and the content text open the same screen.
 * Items that are not SystemNotificationList.DataBean leave the row unbound.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class HomeNotificationAdapter<T> extends CommonAdapter<T> {
    private Context mContext;
    /**
     * Needed for overridePendingTransition, which exists only on Activity; mContext is used for
     * the Intent and startActivity.
     */
    private Activity mActivity;

    public HomeNotificationAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        mContext = context;
        mActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final T item, final int position) {
        // T is generic, so the item's type is checked at run time; any other item type binds
        // nothing.
        if (item instanceof SystemNotificationList.DataBean) {
            holder.setOnClickListener(R.id.ll_main, view -> {
                /**
                 * 跳转通知详情页
                 */
                Intent intent = new Intent(mContext, NotificationDetailActivity.class);
                // The bean goes under the key "notifation", and the detail screen must read that
                // same key. putExtra accepts it only if the bean type is Serializable or
                // Parcelable.
                intent.putExtra("notifation", (SystemNotificationList.DataBean) item);
                mContext.startActivity(intent);
                // Called right after startActivity so the slide animation applies to this launch.
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
            holder.setOnClickListener(R.id.tv_content, view -> {
                /**
                 * 跳转通知详情页
                 */
                Intent intent = new Intent(mContext, NotificationDetailActivity.class);
                intent.putExtra("notifation", (SystemNotificationList.DataBean) item);
                mContext.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
            SystemNotificationList.DataBean data = (SystemNotificationList.DataBean) item;
            // The USER_ID field fills the name view.
            holder.setText(R.id.tv_name, data.getUSER_ID());
            holder.setText(R.id.tv_time, data.getCREATE_TIME());
            // The title is parsed as rich text, so markup is rendered rather than shown raw;
            // autoPlay starts animated images.
            RichText.from(data.getTITLE()).autoPlay(true).into((TextView) holder.getView(R.id.tv_content));
        }
    }
}
