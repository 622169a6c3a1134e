package com.yz.ccdemo.ovu.utils;

import android.support.v7.util.DiffUtil;

import com.yz.ccdemo.ovu.framework.model.test.OverseeTest;

import java.util.List;

/**
 * Both lists may be null and then count as empty. The item callbacks assume that a list of nonzero
 * size is non-null.
 */
public class DiffCallBack extends DiffUtil.Callback {
    private List<OverseeTest> mOldDatas, mNewDatas;

    public DiffCallBack(List<OverseeTest> mOldDatas, List<OverseeTest> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }
    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     * 这个方法可以根据实际需求变化，区别实体，好比保存setId()就好。
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // getId is compared with ==. If it returns a boxed object, this compares references, not
        // values.
        return mOldDatas.get(oldItemPosition).getId() == mNewDatas.get(newItemPosition).getId();
    }

    /**
     * Called by the DiffUtil when it wants to check whether two items have the same data.
     * DiffUtil uses this information to detect if the contents of an item has changed.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the contents of the items are the same or false if they are different.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OverseeTest mOld = mOldDatas.get(oldItemPosition);
        OverseeTest mNew = mNewDatas.get(newItemPosition);
        // Only the checked flag counts as content, so changes to any other field are not reported.
        // Going through String.valueOf also works for a null flag.
        return String.valueOf(mNew.ischeck()).equals(String.valueOf(mOld.ischeck()));
    }
}
