package com.yz.ccdemo.ovu.framework.model.around;

import java.util.List;

/**
 * The pictures chosen for the item at position (local state).
 */
public class UpPicModel {

    /**
     * position has no getter or setter; only the constructor sets it.
     */
    private int position;
    private List<PhotoInfo> mPics;

    public UpPicModel(int position, List<PhotoInfo> mPics) {
        this.position = position;
        this.mPics = mPics;
    }

    public List<PhotoInfo> getmPics() {
        return mPics;
    }

    /**
     * Replaces the list reference; position is unchanged.
     */
    public void setmPics(List<PhotoInfo> mPics) {
        this.mPics = mPics;
    }

    /**
     * A picture path and the time it was taken; the path "path" marks the add tile.
     */
    public static class PhotoInfo {

        private String mPath;
        private String mTime;

        public String getmPath() {
            return mPath;
        }

        /**
         * Setting the path to "path" turns this entry into the add tile.
         */
        public void setmPath(String mPath) {
            this.mPath = mPath;
        }

        public String getmTime() {
            return mTime;
        }

        public void setmTime(String mTime) {
            this.mTime = mTime;
        }
    }
}
