/*
 * Flattens a list of SignRecordModel.DataBean sections into one ListView row sequence, with each
 * section contributing date.size() rows. The first row of each section is a header whose item is a
 * String, and the remaining rows are SignsBean sign records. getCount, getItem and getItemViewType
 * walk the sections in the same order to map a flat position to a section and offset. getView
 * inflates item_header or item_signhistory by type and reuses views through one holder class, and
 * headers are disabled so that only sign rows respond to taps.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class SignDetailAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private List<SignRecordModel.DataBean> mDates = new ArrayList<>();


    public SignDetailAdapter(Context context, Activity activity, List<SignRecordModel.DataBean> mDates) {
        this.mDates = mDates;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Rows total the sum of every section's size, and a null list gives 0; sections of sizes 3
        // and 4 give 7 rows.
        int total = 0;
        if (null != mDates) {
            for (SignRecordModel.DataBean date : mDates) {
                int size = date.size();
                total += size;
            }
        }
        return total;
    }

    /**
     * This does not call notifyDataSetChanged, so the list refreshes only when the caller triggers
     * it.
     */
    public void setmDates(List<SignRecordModel.DataBean> mDates) {
        this.mDates = mDates;
    }

    @Override
    public Object getItem(int position) {
        // Subtracts section sizes until the position falls inside one. With sizes 3 and 4,
        // position 5 skips the first section (total 3) and returns item 2 of the second; a
        // position past the end yields null.
        int total = 0;
        for (SignRecordModel.DataBean date : mDates) {
            int size = date.size();

            if (position - total < size) {
                return date.getItem(position - total);
            }
            total += size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A position is a header only when it lands exactly on a section's first row. With sizes 3
        // and 4, positions 0 and 3 are headers and 5 is an item.
        int total = 0;
        for (SignRecordModel.DataBean date : mDates) {
            Log.e("debug_tag","getItemViewType: ");
            int size = date.size();

            int currPositon = position - total;

            if (currPositon == 0) {
                return TYPE_HEADER;
            }

            total += size;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the ListView recycle header and sign rows separately, so a convertView
        // handed to getView comes from the layout of the requested type.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers report disabled, so they cannot be clicked; areAllItemsEnabled returning false
        // makes the ListView ask this per row.
        return (TYPE_ITEM == getItemViewType(position));
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER://如果是分区

                ViewHolder vh02 = null;
                if (convertView == null) {
                    vh02 = new ViewHolder();
                    convertView = inflater.inflate(R.layout.item_header, parent, false);
                    vh02.title = (TextView) convertView.findViewById(R.id.date);
                    convertView.setTag(vh02);
                } else {
                    vh02 = (ViewHolder) convertView.getTag();
                }

                // The section's first item is cast to String here, so it must hold the header
                // text.
                String item = (String) getItem(position);
                vh02.title.setText(item);

                break;
            case TYPE_ITEM: {//如果是内容

                ViewHolder vh01 = null;
                if (convertView == null) {
                    vh01 = new ViewHolder();
                    convertView = inflater.inflate(R.layout.item_signhistory, parent, false);
                    vh01.tv1 = (TextView) convertView.findViewById(R.id.tv_time);
                    vh01.tv2 = (TextView) convertView.findViewById(R.id.tv_address);
                    vh01.tv3 = (TextView) convertView.findViewById(R.id.tv_num);
                    vh01.tv4 = (TextView) convertView.findViewById(R.id.id_wai_sign);
                    vh01.iv1 = (ImageView) convertView.findViewById(R.id.id_sign_pic_img);
                    vh01.tv5 = (TextView) convertView.findViewById(R.id.tv_remark);

                    convertView.setTag(vh01);
                } else {
                    vh01 = (ViewHolder) convertView.getTag();
                }
                SignRecordModel.DataBean.SignsBean item1 = (SignRecordModel.DataBean.SignsBean) getItem(position);
                vh01.tv1.setText(item1.getSIGN_TIME());
                vh01.tv2.setText(item1.getADDRESS() == null ? "" : "地址：" + item1.getADDRESS());
                vh01.tv3.setText("");

                // Only sign type 2 shows the id_wai_sign marker, the remark and a thumbnail; each
                // view's visibility is set for this row first, so a recycled view starts from a
                // known state.
                if (Integer.valueOf(item1.getSIGN_TYPE()) == 2) {
                    vh01.tv4.setVisibility(View.VISIBLE);
                    vh01.tv5.setVisibility(View.VISIBLE);
                    vh01.iv1.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(item1.getPICTURE())) {
                        vh01.iv1.setVisibility(View.VISIBLE);
                        // The thumbnail uses the first of the comma-separated pictures, while a
                        // tap hands over the whole array: "a.jpg,b.jpg" shows a.jpg and opens the
                        // viewer with both.
                        String picture = item1.getPICTURE();
                        String[] pics = picture.split(",");
                        com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(pics[0]), R.color.color_f5f5f5, R.color.color_f5f5f5, vh01.iv1);
                        vh01.iv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toDetailPreAct(pics);
                            }
                        });
                    }
                    // With an empty description tv5 is hidden, so a recycled row does not show
                    // another record's text.
                    if (!StringUtils.isEmpty(item1.getDESCRIPTION())) {
                        vh01.tv5.setText("备注：" + item1.getDESCRIPTION());
                    } else {
                        vh01.tv5.setVisibility(View.GONE);
                    }
                } else {
                    vh01.tv4.setVisibility(View.GONE);
                    vh01.iv1.setVisibility(View.GONE);
                    vh01.tv5.setVisibility(View.GONE);
                }


                break;
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView tv1, tv2, tv3, tv4, tv5;
        ImageView iv1;
    }

    /**
     * Hands the URL list to ImageDetailsActivity through StaticObjectUtils, set before the launch,
     * with key_type 1 and key_show_save false as extras.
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
