/*
 * Wraps one PopupWindow whose content view and size are set through the nested builder before
 * create() builds it. The show methods and dissmiss all act on that single window.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装，用 PopupWindowBuilder 创建：
 * new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(w, h).create().showAsDropDown(anchor)
 * 点击外部或返回键关闭。
 */
public class CustomPopWindow {

    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Null until create() runs, so the show methods need create() first. dissmiss checks for null,
     * so it does nothing before then.
     */
    private PopupWindow mPopupWindow;

    private CustomPopWindow() {
    }

    private CustomPopWindow build() {
        // Passing focusable true lets the window take key events such as back while it is shown.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // The transparent background goes with setOutsideTouchable so that touches outside the
        // content close the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopWindow();
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        /**
         * Values are pixels or the LayoutParams constants; without this call both stay
         * WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            // Returns the instance the builder has filled in, with its PopupWindow now created.
            return mWindow.build();
        }
    }
}
