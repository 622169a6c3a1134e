/*
 * Binds two kinds of row into one layout: SignHistory sign records and PersonPos position points,
 * each numbered from 1 by position. Sign records of type 2 also toggle the marker, picture
 * thumbnail and remark views through setGone, and tapping the thumbnail opens ImageDetailsActivity
 * with every picture of that record.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class SignInAdapter<T> extends CommonAdapter<T> {

    private Activity mActivity;
    private Context mContext;

    public SignInAdapter(Context context, Activity activity, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mActivity = activity;
    }


    @Override
    protected void convert(ViewHolder viewHolder, T t, int position) {
        if (t instanceof SignHistory) {
            SignHistory bean = (SignHistory) t;
            viewHolder.setText(R.id.tv_time, bean.getSIGN_TIME());
            // A null address leaves the field empty; otherwise it gets the 地址： prefix.
            viewHolder.setText(R.id.tv_address, bean.getADDRESS() != null ? "地址：" + bean.getADDRESS() : "");
            viewHolder.setText(R.id.tv_num, String.valueOf(position + 1));

            // Type 2 passes true to setGone for the marker and the remark, and false for the
            // picture until a non-empty PICTURE switches it to true; other types pass false for
            // all three.
            if (bean.getSIGN_TYPE() == 2) {
                viewHolder.setGone(R.id.id_wai_sign, true);
                viewHolder.setGone(R.id.id_sign_pic_img, false);
                viewHolder.setGone(R.id.tv_remark, true);
                // The remark is reset to the bare prefix before the description check, so a
                // recycled row never keeps an earlier record's remark text.
                viewHolder.setText(R.id.tv_remark, "备注：");
                if (!StringUtils.isEmpty(bean.getPICTURE())) {
                    viewHolder.setGone(R.id.id_sign_pic_img, true);
                    String picture = bean.getPICTURE();
                    // Only pics[0] feeds the thumbnail, and the click passes the full split array.
                    String[] pics = picture.split(",");
                    com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(pics[0]), R.color.color_f5f5f5, R.color.color_f5f5f5, viewHolder.getImageView(R.id.id_sign_pic_img));

                    viewHolder.setOnClickListener(R.id.id_sign_pic_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toDetailPreAct(pics);
                        }
                    });
                }
                if (!StringUtils.isEmpty(bean.getDESCRIPTION())) {
                    viewHolder.setText(R.id.tv_remark, "备注：" + bean.getDESCRIPTION());
                }
            } else {
                viewHolder.setGone(R.id.id_wai_sign, false);
                viewHolder.setGone(R.id.id_sign_pic_img, false);
                viewHolder.setGone(R.id.tv_remark, false);
            }
        } else if (t instanceof PersonPos) {
            PersonPos bean = (PersonPos) t;
            viewHolder.setText(R.id.tv_time, bean.getPOSITION_TIME());
            // Position rows fill only the time, the RESERVER text (empty when null) and the
            // number.
            viewHolder.setText(R.id.tv_address, bean.getRESERVER() != null ? bean.getRESERVER() : "");
            viewHolder.setText(R.id.tv_num, String.valueOf(position + 1));
        }
    }

    /**
     * Stores the URLs in StaticObjectUtils before starting ImageDetailsActivity with key_type 1
     * and key_show_save false.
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
