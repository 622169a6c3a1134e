/*
 * Shows a prompt with a settable title and left and right buttons whose click handlers the caller
 * supplies. Its content panel falls in with SlideFall on each show. getInstance caches one dialog
 * and its context in static fields and builds a new dialog whenever it is called with a different
 * context. Setters return this for chaining before show().
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 * 完成订单的提示
 */

public class ConfirmCompletedDialogBuilder extends Dialog implements DialogInterface {


    private View mDialogView;
    private RelativeLayout mRelativeLayout;
    private TextView tvTitle,tvLeft,tvRight;
    private Effectstype type = null;
    private int mDuration = -1;
    private boolean isCancelable = true;

    /**
     * The window height wraps the content, and the width is 90% of the device width, so 1080
     * pixels gives 972.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (DeviceUtil.getWidth()*0.9);
        getWindow().setAttributes(params);
    }

    public ConfirmCompletedDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    private static Context tmpContext;
    private static ConfirmCompletedDialogBuilder instance;

    /**
     * Uses double-checked creation under the class lock. The cached dialog is not cleared on
     * dismiss, so repeated calls with the same context return the same dialog with its earlier
     * title and listeners still in place.
     */
    public static ConfirmCompletedDialogBuilder getInstance(Context context) {
        if (instance == null || !tmpContext.equals(context)) {
            synchronized (ConfirmCompletedDialogBuilder.class) {
                if (instance == null || !tmpContext.equals(context)) {
                    instance = new ConfirmCompletedDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Stored on every call so later calls compare against the latest context.
        tmpContext = context;
        return instance;
    }

    public ConfirmCompletedDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * 加载布局文件
     * @param context
     */
    private void init(Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_confirmcompleted, null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);
        tvLeft = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        tvRight = (TextView) mDialogView.findViewById(R.id.tv_ok);
        setContentView(mDialogView);
        // Uses SlideFall when no effect was chosen, storing it in type so later shows reuse it.
        setOnShowListener(dialog -> {
            mRelativeLayout.setVisibility(View.VISIBLE);
            if (type == null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });
        // Tapping the panel itself dismisses the dialog while isCancelable is true. Once listeners
        // are set on the two buttons, clicks on them go to those listeners instead.
        mRelativeLayout.setOnClickListener(view -> {
            if(isCancelable){
                dismiss();
            }
        });
    }

    public  ConfirmCompletedDialogBuilder setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }

    public ConfirmCompletedDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        this.setCancelable(isCancelable);
        return this;
    }


    /**
     * Button handlers do not dismiss the dialog on their own; call dismiss() inside the listener
     * to close it.
     */
    public ConfirmCompletedDialogBuilder setLeftClick(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
        return this;
    }

    public ConfirmCompletedDialogBuilder setRightClick(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }


    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        // A duration of -1 keeps the effect's default; other values use their absolute value.
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(mRelativeLayout);
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }


}
