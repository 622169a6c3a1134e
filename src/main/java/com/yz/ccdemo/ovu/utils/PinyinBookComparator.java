/*
 * Orders address-book entries by first letter, ascending, with "#" entries placed after all others
 * and equal to each other.
 */
package com.yz.ccdemo.ovu.utils;

import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;

import java.util.Comparator;

public class PinyinBookComparator implements Comparator<AddressBookBean> {

    public int compare(AddressBookBean o1, AddressBookBean o2) {

        if(o2.getFirstLetter().equals("#")) {
            return o1.getFirstLetter().equals("#") ? 0 : -1;
        } else if(o1.getFirstLetter().equals("#")) {
            return 1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }
}
