/*
 * Builds a dialog from the dialog_addphoto layout with two tappable rows whose click handlers the
 * caller supplies. Each time it is shown, its content panel slides in from the bottom. getInstance
 * keeps one dialog per context through weak references, so the same context gets the same dialog
 * back while the class itself keeps neither the context nor the dialog alive. Setters return this
 * so calls can be chained before show().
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

import java.lang.ref.WeakReference;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 *
 * 添加选中图片的弹框
 */

public class AddPhotoDialogBuilder extends Dialog implements DialogInterface {

    private View mDialogView;
    private RelativeLayout mRelativeLayout;

    private TextView tv_cancel;
    private RelativeLayout tv_xc, tv_pz;
    private Effectstype type = null;
    private int mDuration = -1;
    private boolean isCancelable = true;

    /**
     * Runs when the window is first created, after init has already set the content. The window
     * fills the screen height and takes 95% of the device width, so a 1080-pixel-wide screen gives
     * 1026.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = (int) (DeviceUtil.getWidth() * 0.95);
        getWindow().setAttributes(params);
    }

    public AddPhotoDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    private static WeakReference<Context> tmpContext;
    private static WeakReference<AddPhotoDialogBuilder> instance;

    /**
     * Reuses the cached dialog only while it has not been collected and was made for an equal
     * context. Otherwise it builds a new themed dialog inside the class lock, rechecking first so
     * that two threads racing here create only one.
     */
    public static AddPhotoDialogBuilder getInstance(Context context) {
        AddPhotoDialogBuilder dialog = instance == null ? null : instance.get();
        if (dialog == null || !context.equals(tmpContext.get())) {
            synchronized (AddPhotoDialogBuilder.class) {
                dialog = instance == null ? null : instance.get();
                if (dialog == null || !context.equals(tmpContext.get())) {
                    dialog = new AddPhotoDialogBuilder(context, R.style.dialog_untran);
                    instance = new WeakReference<>(dialog);
                }
            }
        }
        // Recorded on every call, so the next call compares against the context just passed in.
        tmpContext = new WeakReference<>(context);
        return dialog;
    }

    public AddPhotoDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * 加载布局文件
     *
     * @param context
     */
    private void init(Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_addphoto, null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.add_rl_parent);
        tv_cancel = (TextView) mDialogView.findViewById(R.id.add_qx);


        tv_xc = mDialogView.findViewById(R.id.tv_xc);
        tv_pz = mDialogView.findViewById(R.id.tv_1);

        setContentView(mDialogView);
        // On each show the panel is made visible and animated. With no type chosen, SlideBottom is
        // used and kept in type for later shows.
        setOnShowListener(dialog -> {
            mRelativeLayout.setVisibility(View.VISIBLE);
            if (type == null) {
                type = Effectstype.SlideBottom;
            }
            start(type);
        });
        // Tapping the outer panel dismisses the dialog only while isCancelable is true.
        mRelativeLayout.setOnClickListener(view -> {
            if (isCancelable) {
                dismiss();
            }
        });
    }

    public AddPhotoDialogBuilder setXc(View.OnClickListener listener) {
        tv_xc.setOnClickListener(listener);
        return this;
    }


    public AddPhotoDialogBuilder setPZ(View.OnClickListener listener) {
        tv_pz.setOnClickListener(listener);
        return this;
    }

    /**
     * Updates both the flag read by the panel's tap handler and the Dialog's own back-key cancel
     * setting, keeping them in step.
     */
    public AddPhotoDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        this.setCancelable(isCancelable);
        return this;
    }


    @Override
    public void show() {
        super.show();
    }


    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        // A value of -1 means no duration was set, so the animator keeps its default. Any other
        // value is used as its absolute value, so -300 becomes 300.
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(mRelativeLayout);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
