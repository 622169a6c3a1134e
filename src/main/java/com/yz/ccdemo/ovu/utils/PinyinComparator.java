/*
 * Sorts visitors by first letter; for example "#" versus "B" returns 1, so "B" comes first.
 */
package com.yz.ccdemo.ovu.utils;

import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<VisitorListModel> {

    public int compare(VisitorListModel o1, VisitorListModel o2) {
        //按首字母排序，"#"排在最后
        if(o2.getFirstLetter().equals("#")) {
            return o1.getFirstLetter().equals("#") ? 0 : -1;
        } else if(o1.getFirstLetter().equals("#")) {
            return 1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }
}
