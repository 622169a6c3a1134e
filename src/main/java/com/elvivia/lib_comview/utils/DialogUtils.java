/*
 * Wraps a caller's content view in one of two kinds of floating UI. The first is a title-less
 * Dialog with a transparent window background, which is returned unshown. The second is a
 * focusable PopupWindow that is shown at once at the bottom of the parent's window, after closing
 * the previous popup the caller passes back in.
 */
package com.elvivia.lib_comview.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * 对话框、弹出窗工具类
 */
public class DialogUtils {

    /**
     * 以 content 为内容创建一个无标题对话框（未显示，由调用方 show/dismiss）
     *
     * @param flag 是否可取消（返回键、点击外部）
     */
    public static Dialog selfDialog(Context context, View content, boolean flag) {
        Dialog dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the content view's own background and shape
            // show instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * 在 parent 所在窗口底部弹出 content。旧的弹出窗若还在显示则先关闭。
     *
     * @param width  弹出窗宽度，-1 为 MATCH_PARENT
     * @param offset 距窗口底部的偏移（px）
     * @return 新的弹出窗
     */
    public static PopupWindow showPopByLocation(PopupWindow old, View parent, View content, int width, int offset) {
        if (old != null && old.isShowing()) {
            old.dismiss();
        }
        // Height always wraps the content. The last argument makes the popup focusable, so it
        // takes key events such as back.
        PopupWindow popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // With BOTTOM gravity, the y offset moves the popup up from the window's bottom edge.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, offset);
        return popupWindow;
    }
}
