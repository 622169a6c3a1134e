/*
 * Binds MyArrangeModel.ClassList0Bean rows, each with a numbered badge coloured by
 * ImageUtils.returnColorF for its position, plus the class name and class value text; items of
 * other types are left unbound. It also carries a helper that opens ImageDetailsActivity for a set
 * of picture URLs.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.MyArrangeModel;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class SignArrangeAdapter<T> extends CommonAdapter<T> {

    private Activity mActivity;
    private Context mContext;

    public SignArrangeAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
        // Logs the incoming list under debug_tag at error level each time an adapter is built.
        Log.e("debug_tag","SignArrangeAdapter: " + datas);
    }


    @Override
    protected void convert(ViewHolder viewHolder, T t, int position) {
        if (t instanceof MyArrangeModel.ClassList0Bean) {
            MyArrangeModel.ClassList0Bean bean = (MyArrangeModel.ClassList0Bean) t;
            viewHolder.setBackgroundColor(R.id.tv_num, ImageUtils.returnColorF(position));
            viewHolder.setText(R.id.tv_class, bean.getClassName());
            viewHolder.setText(R.id.tv_time, bean.getClassValue());
        }
    }

    /**
     * Copies the array into a list and stores it in StaticObjectUtils before starting
     * ImageDetailsActivity, so the URLs travel through that holder rather than the intent; the
     * extras set key_type to 1 and key_show_save to false.
     */
    private void toDetailPreAct(String[] pics) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            list.add(pics[i]);
        }
        StaticObjectUtils.setImageUrls(list);
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("key_type", 1);
        intent.putExtra("key_show_save", false);
        mContext.startActivity(intent);
    }
}
