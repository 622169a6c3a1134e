/*
 * Binds map patrol points into rows showing the point name, a picture count and a rounded
 * thumbnail. Image paths come as one comma-separated string. With no paths, a fixed message and
 * the default picture are shown. Otherwise the first path is loaded and the count is taken from
 * the split.
 */
package com.yz.ccdemo.ovu.adapter;

import android.widget.ImageView;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.hq.lib_baserecycle.BaseViewHolder;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;

import java.util.List;

public class AroundResultAdp extends BaseQuickAdapter<MapPointModel, BaseViewHolder> {

    public AroundResultAdp(int layoutResId, List<MapPointModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapPointModel item) {
        helper.setText(R.id.id_name_txt, item.getPointName());
        //处理图片的显示 和张数，没图片的显示默认图
        String image = item.getImagePaths();
        if (StringUtils.isEmpty(image)) {
            helper.setText(R.id.id_pic_num_txt, "该点暂无图片");
            ImageUtils.showRoundImg(mContext, "", R.drawable.ic_defaule_pic, R.drawable.ic_defaule_pic, (ImageView) helper.getView(R.id.id_result_pic_img));
        } else {
            // "a.jpg,b.jpg" splits into 2 parts, showing "2张图片" and loading a.jpg. String.split
            // drops trailing empty parts, so "a.jpg," gives 1 part and shows "1张图片".
            if (image.contains(",")) {
                String[] split = image.split(",");
                helper.setText(R.id.id_pic_num_txt, split.length + "张图片");
                image = split[0];
            } else {
                helper.setText(R.id.id_pic_num_txt, "1张图片");
            }
            // The placeholder differs from the empty case: here ic_gf_default_photo is passed for
            // both drawable arguments.
            ImageUtils.showRoundImg(mContext, image, R.drawable.ic_gf_default_photo, R.drawable.ic_gf_default_photo, (ImageView) helper.getView(R.id.id_result_pic_img));
        }
    }
}
