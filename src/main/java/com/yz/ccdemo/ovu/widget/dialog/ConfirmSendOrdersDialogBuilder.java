/*
 * Shows a notice with a settable title inside a panel that falls in with SlideFall on each show.
 * It also offers toDbgd and toDdb, which attach click handlers to the rl_dbgd and rl_ddb fields.
 * getInstance caches one dialog per context in static fields, and the setters return this so they
 * can be chained before show().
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
 * 派单完成的对话框
 */

public class ConfirmSendOrdersDialogBuilder extends Dialog implements DialogInterface {


    private View mDialogView;
    private RelativeLayout mRelativeLayout;
    private TextView tvTitle;
    private RelativeLayout rl_dbgd,rl_ddb;
    private Effectstype type = null;
    private int mDuration = -1;
    private boolean isCancelable = true;

    /**
     * The height wraps the content and the width is 90% of the device width, so 720 pixels gives
     * 648.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (DeviceUtil.getWidth()*0.9);
        getWindow().setAttributes(params);
    }

    public ConfirmSendOrdersDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    private static Context tmpContext;
    private static ConfirmSendOrdersDialogBuilder instance;

    /**
     * Creates a new dialog only when none is cached or the context differs, rechecking inside the
     * class lock. Dismiss does not reset the cache, so a reused dialog keeps its previous title.
     */
    public static ConfirmSendOrdersDialogBuilder getInstance(Context context) {
        if (instance == null || !tmpContext.equals(context)) {
            synchronized (ConfirmSendOrdersDialogBuilder.class) {
                if (instance == null || !tmpContext.equals(context)) {
                    instance = new ConfirmSendOrdersDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Updated on every call and becomes the context compared against next time.
        tmpContext = context;
        return instance;
    }

    public ConfirmSendOrdersDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * 加载布局文件
     * @param context
     */
    private void init(Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_sendorderscompleted, null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);
        setContentView(mDialogView);
        // Each show sets the panel visible and animates it. SlideFall is the default and is kept
        // in type afterwards.
        setOnShowListener(dialog -> {
            mRelativeLayout.setVisibility(View.VISIBLE);
            if (type == null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });
        // A tap on the panel closes the dialog only while isCancelable is true.
        mRelativeLayout.setOnClickListener(view -> {
            if(isCancelable){
                dismiss();
            }
        });
    }

    public  ConfirmSendOrdersDialogBuilder setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }

    /**
     * Keeps the tap flag and Dialog's back-key cancel setting the same.
     */
    public ConfirmSendOrdersDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        this.setCancelable(isCancelable);
        return this;
    }


    public ConfirmSendOrdersDialogBuilder toDbgd(View.OnClickListener listener) {
        rl_dbgd.setOnClickListener(listener);
        return this;
    }

    public ConfirmSendOrdersDialogBuilder toDdb(View.OnClickListener listener) {
        rl_ddb.setOnClickListener(listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }


    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        // A duration of -1 leaves the effect's default duration; other values are made positive
        // with Math.abs.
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
