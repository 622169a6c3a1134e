/*
 * Binds access-control contacts into rows with a name and a circular avatar. A letter header shows
 * only on the first row whose uppercased first letter matches, found by scanning the list from the
 * top.
 */
package com.yz.ccdemo.ovu.adapter;

import android.content.Context;

import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.utils.ImageUtils;

import java.util.List;

/**
 * 门禁通讯录adapter
 */

public class ContactsAdp extends CommonAdapter<VisitorListModel> {

    public ContactsAdp(Context context, List<VisitorListModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, VisitorListModel contacts) {
        holder.setText(R.id.id_name_txt, contacts.getName());
        // The avatar address is built from the contact's avatar field by ImageUtils.setImagePath,
        // with the default head drawable passed along.
        holder.setClrcleImageByUrl(R.id.id_head_img, ImageUtils.setImagePath(contacts.getAvatar())
                , R.drawable.ic_default_head, mContext);

        if (this.getCount() > 0) {

            //如果一直显示会有些问题(手机一滑动快了就有bug),所以添加判断，只有没有下标的才显示悬浮栏
            int section = getSectionForPosition(holder.getPosition());
            //如果当前位置等于该分类首字母的位置，则认为是第一次出现
            if (holder.getPosition() == getPositionForSection(section)) {
                holder.setVisible(R.id.id_alpha_txt, true);
                // The header shows the uppercased first letter, so "li" shows "L".
                holder.setText(R.id.id_alpha_txt, "" + contacts.getFirstLetter().toUpperCase().charAt(0));
            } else {
                holder.setVisible(R.id.id_alpha_txt, false);
            }
        } else {
            holder.setVisible(R.id.id_alpha_txt, false);
        }
    }

    /**
     * Returns a char code, so 'C' is 67; the same conversion is used in the scan below so the
     * values compare equal.
     */
    public int getSectionForPosition(int position) {
        return getItem(position).getFirstLetter().toUpperCase().charAt(0);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Every bind rescans from index 0 and returns the first row with the same char code, or -1
        // if none. A row whose first letter is empty throws at charAt(0).
        for (int i = 0; i < getCount(); i++) {
            char firstChar = getItem(i).getFirstLetter().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
