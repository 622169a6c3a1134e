/*
 * Lists one day's sign-in records; each row is built by an inner holder that reads the adapter's
 * list directly. Every row shows a 1-based number, the time and the address. Records with sign
 * type 2 also get a marker and a remark line, while the others hide the remark. A comma-separated
 * picture field yields a rounded thumbnail of the first image. Tapping the thumbnail places every
 * image path in a static holder and then opens the full image viewer.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class OneDaySignInRecordAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private List<SignHistory> mList;
    private Context mContext;

    /**
     * The list is kept by reference, and setList swaps it without notifying, so callers refresh
     * the adapter themselves.
     */
    public OneDaySignInRecordAdapter(Context context, List<SignHistory> list ) {
        mContext = context;
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        NormalViewHolder viewHolder = new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one_day_sign_in_record, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 产生普通的ViewHolder
     */
    public class NormalViewHolder extends MyViewHolder {

        private TextView tvSiteName,  tvRemark, tvTime, tvNum;
        private ImageView ivPic;
        private TextView tvWaiSign;

        public NormalViewHolder(View itemView) {
            super(itemView);

            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvSiteName = (TextView) itemView.findViewById(R.id.tv_address);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvWaiSign = (TextView) itemView.findViewById(R.id.id_wai_sign);
            ivPic = (ImageView) itemView.findViewById(R.id.id_sign_pic_img);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
        }

        /**
         * 这里更新普通数据
         */
        @Override
        public void updateViewData(int position) {
            // Each visibility is set on every bind because holders are recycled; any view left
            // unset would keep the previous record's state.
            final SignHistory data = mList.get(position);
            // A missing address still shows the label on its own.
            tvSiteName.setText(data.getADDRESS() != null ? "地址：" + data.getADDRESS() : "地址：");
            tvTime.setText(data.getSIGN_TIME());
            // The number is 1-based: position 0 shows "1".
            tvNum.setText((position + 1) + "");
            // Type 2 rows reveal the marker view. The else branch hides it with INVISIBLE, which
            // keeps its space in the layout.
            if (Integer.valueOf(data.getSIGN_TYPE()) == 2) {
                tvWaiSign.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("备注：");
                // The image is reset first so a recycled row without a picture shows none. It is
                // made visible again below only when a path exists.
                ivPic.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(data.getPICTURE())) {
                    ivPic.setVisibility(View.VISIBLE);
                    final String path = data.getPICTURE();
                    // Example: "a.jpg,b.jpg" shows a thumbnail of a.jpg, and a tap opens the
                    // viewer on both paths.
                    final String[] split = path.split(",");
                    com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(split[0])
                            , R.color.color_f5f5f5, R.color.color_f5f5f5, ivPic);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toDetailPreAct(split);
                        }
                    });
                }
                // Without a description, the remark line is removed entirely (GONE) instead of
                // showing a bare label.
                if (!StringUtils.isEmpty(data.getDESCRIPTION())) {
                    tvRemark.setText("备注：" + data.getDESCRIPTION());
                } else {
                    tvRemark.setVisibility(View.GONE);
                }
            } else {
                tvRemark.setVisibility(View.GONE);
                ivPic.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(data.getPICTURE())) {
                    ivPic.setVisibility(View.VISIBLE);
                    final String path = data.getPICTURE();
                    final String[] split = path.split(",");
                    com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(split[0])
                            , R.color.color_f5f5f5, R.color.color_f5f5f5, ivPic);
                    ivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toDetailPreAct(split);
                        }
                    });
                }
                tvWaiSign.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Copies the paths into a list and publishes it through StaticObjectUtils before starting
         * the viewer. The intent carries only a type and a no-save flag, not the URLs.
         */
        private void toDetailPreAct(String[] split) {
            ArrayList<String> tempUrls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                tempUrls.add(split[i]);
            }
            StaticObjectUtils.setImageUrls(tempUrls);
            Intent intent = new Intent(mContext, ImageDetailsActivity.class);
            intent.putExtra("key_type", 1);
            intent.putExtra("key_show_save", false);
            mContext.startActivity(intent);
        }
    }

    public void setList(List<SignHistory> list) {
        mList = list;
    }
}
