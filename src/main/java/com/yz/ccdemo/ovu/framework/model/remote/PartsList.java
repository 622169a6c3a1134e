/*
 * Holds one page of spare parts as a list plus the page number and the page count, and lets a
 * screen mark each part with two local flags. The page fields have only getters, so nothing in
 * this class changes them; every part field has a setter, so a part can also be built or edited in
 * code.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * One page of spare parts.
 */
public class PartsList implements Serializable {

    private List<ListBean> list;
    private int pageIndex;
    /**
     * Stays 0 when never filled, like pageIndex, while the list stays null rather than empty.
     */
    private int pageTotal;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * A spare part; checked and select are local state.
     */
    public static class ListBean implements Serializable {

        private Long partsId;
        private String partsName;
        private String position;
        /**
         * Kept as a String, so a count must be parsed before any arithmetic.
         */
        private String partsCount;
        private boolean checked;
        private boolean select;

        public Long getPartsId() {
            return partsId;
        }

        public void setPartsId(Long partsId) {
            this.partsId = partsId;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPartsCount() {
            return partsCount;
        }

        public void setPartsCount(String partsCount) {
            this.partsCount = partsCount;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
