package com.yz.ccdemo.ovu.adapter;

import android.content.Intent;
import android.view.View;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.hq.lib_baserecycle.BaseViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity;

import java.util.List;

/**
 * Binds system notification entries into rows showing the user id, creation time and title.
 * Tapping either the detail area or the title text opens the notification detail screen. The
 * launch passes the whole entry under "notifation" and its id under "id".
 */
public class HomeAdp extends BaseQuickAdapter<SystemNotificationList.DataBean, BaseViewHolder> {


    /**
     * 构造方法
     *
     * @param layoutResId 对应item的布局id
     * @param data        数据list
     */
    public HomeAdp(int layoutResId, List<SystemNotificationList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificationList.DataBean item) {
        // A null entry sets no text and no listeners, leaving the row's views as they were.
        if (item != null) {
            helper.setText(R.id.tv_name, item.getUSER_ID());
            helper.setText(R.id.tv_time, item.getCREATE_TIME());
            helper.setText(R.id.tv_content, item.getTITLE());

            helper.getView(R.id.id_look_detail_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NotificationDetailActivity.class);
                    // Putting the entry into the Intent compiles only if DataBean is Serializable
                    // or Parcelable. item is captured by the listener, which the language allows
                    // because the parameter is never reassigned.
                    intent.putExtra("notifation", item);
                    intent.putExtra("id", item.getID());
                    mContext.startActivity(intent);
                }
            });
            // Repeats the detail-area launch with the same extras, so tapping the title text also
            // opens the detail.
            helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NotificationDetailActivity.class);
                    intent.putExtra("notifation", item);
                    intent.putExtra("id", item.getID());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
