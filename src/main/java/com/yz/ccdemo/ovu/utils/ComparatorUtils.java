/*
 * Orders Modules by rising SORT value for list sorting.
 */
package com.yz.ccdemo.ovu.utils;

import com.yz.ccdemo.ovu.framework.model.Modules;

import java.util.Comparator;

public class ComparatorUtils implements Comparator<Modules> {

    public int compare(Modules p1, Modules p2) {
        // e.g. SORT 2 against 5 gives -3, so p1 goes first.
        return p1.getSORT()-p2.getSORT();// 按SORT由小到大排列
    }

    public boolean equals(Object arg0) {
        return false;
    }
}
