/*
 * Builds a modal panel entirely in code: a spinner above a text line, on a rounded, translucent
 * dark card. The static sCurrent keeps at most one instance. make() dismisses the previous dialog
 * before building the next one. The caller then sets the message and calls show(), and the static
 * cancel() dismisses whichever dialog is current. Nothing appears until show() is called.
 */
package counterview.yz.com.commonlib.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal spinner with a message. One dialog is shown at a time: {@link #make(Context)} replaces
 * the one showing, and {@link #cancel()} dismisses it.
 */
public class LoadingDialog {

    /**
     * The last dialog made. cancel() clears it, so a second cancel() in a row does nothing.
     */
    private static LoadingDialog sCurrent;

    private final Dialog mDialog;
    private final TextView mMessageView;

    private LoadingDialog(Context context) {
        // 20dp in pixels. At density 2 this is 40px, which gives a 20px corner radius and a 20px
        // gap above the message.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);

        content.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setPadding(0, padding / 2, 0, 0);
        content.addView(mMessageView);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        // The back key and outside taps don't close it; only cancel() does.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Without a transparent window background, the theme's window background would show
            // around the rounded card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog make(Context context) {
        cancel();
        sCurrent = new LoadingDialog(context);
        return sCurrent;
    }

    public LoadingDialog setMessage(String message) {
        mMessageView.setText(message);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public static void cancel() {
        if (sCurrent != null) {
            if (sCurrent.mDialog.isShowing()) {
                sCurrent.mDialog.dismiss();
            }
            sCurrent = null;
        }
    }
}
