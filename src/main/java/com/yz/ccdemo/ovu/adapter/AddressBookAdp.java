/*
 * Binds contact entries into list rows showing an initial, name, department and post. A letter
 * header appears only on the first row of each initial. The header check maps a row to the char
 * code of its uppercased first letter, then scans the list from the top for the first row with
 * that code. The header shows only where the two positions match.
 */
package com.yz.ccdemo.ovu.adapter;

import android.content.Context;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;

import java.util.List;

/**
 * 通讯录adapter
 */

public class AddressBookAdp extends CommonAdapter<AddressBookBean> {

    public AddressBookAdp(Context context, List<AddressBookBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AddressBookBean mAddressBookBean) {
        // The badge shows the name's first character, so "Adam" gives "A"; an empty name shows "无"
        // instead.
        if(!StringUtils.isEmpty(mAddressBookBean.getPersonName())){
            holder.setText(R.id.id_title_txt,mAddressBookBean
                    .getPersonName().substring(0,1));
        }else{
            holder.setText(R.id.id_title_txt,"无");
        }

        holder.setText(R.id.id_name_txt, mAddressBookBean.getPersonName());
        holder.setText(R.id.id_dept_txt, mAddressBookBean.getDeptNames());
        holder.setText(R.id.id_part_txt, mAddressBookBean.getPostNames());

        if(this.getCount() > 0){

            //如果一直显示会有些问题(手机一滑动快了就有bug),所以添加判断，只有没有下标的才显示悬浮栏
            int section = getSectionForPosition(holder.getPosition());
            //如果当前位置等于该分类首字母的位置，则认为是第一次出现
            if(holder.getPosition() == getPositionForSection(section)){
                holder.setVisible(R.id.id_alpha_txt,true);
                holder.setText(R.id.id_alpha_txt,""+
                        mAddressBookBean.getFirstLetter().toUpperCase().charAt(0));
            }else{
                holder.setVisible(R.id.id_alpha_txt,false);
            }
        }else{
            holder.setVisible(R.id.id_alpha_txt,false);
        }
    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the uppercased first letter, so "b" becomes 'B', which is 66.
        // getFirstLetter must not be empty, or charAt(0) throws.
        return getItem(position).getFirstLetter().toUpperCase().charAt(0);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from index 0, so the first match wins. With rows Adam, Amy, Bob, a section
        // of 65 gives 0 and 66 gives 2, so Amy at 1 gets no header. Returns -1 when no row has
        // that letter. Each bind rescans the list.
        for (int i = 0; i < getCount(); i++) {
            //这里根据自己实际项目情况进行相应的修改
            //注意，我这里是大写字母，否则会造成首字母索引失效
            char firstChar = getItem(i).getFirstLetter().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
