/*
 * Builds an update-prompt dialog with a title, content text, a confirm button and an optional
 * second button, plus an icon chosen by the running package name. getInstance keeps one shared
 * dialog and rebuilds it when called with a different Context. dismiss clears that cache, so the
 * next call constructs a fresh dialog. Setters return this so they can be chained before show().
 * On show, the listener reveals the panel and runs an entry animation; tapping the panel closes
 * the dialog only while it is cancelable.
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

public class UpdateVersionDialogBuilder extends Dialog implements DialogInterface {

    private View mDialogView;
    private RelativeLayout mRelativeLayout;
    private TextView tv_qd,tv_dcl;
    private TextView tvTitle, tvContent;//内容,按钮(确定和取消)
    private View line;
    private ImageView iv_icon;
    private LinearLayout mLinearTitle;

    /**
     * Stays null until the first show, when the on-show listener fills in SlideFall; the chosen
     * type is then reused on later shows.
     */
    private Effectstype type = null;
    /**
     * -1 keeps the animator's own duration; any other value goes through Math.abs in start, so
     * -300 and 300 both give 300.
     */
    private int mDuration = -1;
    /**
     * Kept separately from Dialog's own flag because the panel click handler reads it directly.
     */
    private boolean isCancelable = true;
    /**
     * Both statics are shared by every caller of getInstance and are reset together in dismiss.
     */
    private static Context tmpContext;
    private static UpdateVersionDialogBuilder instance;
    public UpdateVersionDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public UpdateVersionDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is 85% as wide as DeviceUtil.getWidth() reports, e.g. 1080 gives 918, and
        // its height follows the content.
        params.width = (int)(DeviceUtil.getWidth() *0.85 );
        getWindow().setAttributes(params);

    }

    public static UpdateVersionDialogBuilder getInstance(Context context) {
        // The check is repeated inside the lock so two threads racing here build only one dialog.
        // A context that is not equal to the last one forces a new dialog, because the views were
        // inflated with the old context.
        if (instance == null || !tmpContext.equals(context)) {
            synchronized (UpdateVersionDialogBuilder.class) {
                if (instance == null || !tmpContext.equals(context)) {
                    instance = new UpdateVersionDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Recorded on every call, including cache hits, so the next call compares against the
        // latest caller.
        UpdateVersionDialogBuilder.tmpContext = context;
        return instance;
    }

    private void init(Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_updateversion, null);
        iv_icon= mDialogView.findViewById(R.id.iv_icon);
        mRelativeLayout = mDialogView.findViewById(R.id.rl_parent);
        mLinearTitle = mDialogView.findViewById(R.id.ll_title);

        tv_qd= mDialogView.findViewById(R.id.tv_qd);
        tv_dcl= mDialogView.findViewById(R.id.tv_dcl);

        tvTitle = mDialogView.findViewById(R.id.tv_title);
        tvContent = mDialogView.findViewById(R.id.tv_content);

        line = mDialogView.findViewById(R.id.line2);

        // The icon resource depends on whether the app context's package name matches this
        // package.
        if(App.getgAppContext().getPackageName() == "com.yz.ccdemo.ovu" || App.getgAppContext().getPackageName().equals("com.yz.ccdemo.ovu")){
            iv_icon.setImageResource(R.mipmap.iclogo);
        }else{
            iv_icon.setImageResource(R.mipmap.iclogo_1);
        }

        setContentView(mDialogView);
        // Runs on every show, so the panel is made visible and the animation replays each time the
        // dialog appears.
        setOnShowListener((dialog) -> {
            mRelativeLayout.setVisibility(View.VISIBLE);
            if (type == null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });
        // A tap on the root panel closes the dialog unless isCancelable(false) was called.
        mRelativeLayout.setOnClickListener((v) -> {
            if (isCancelable) {
                dismiss();
            }
        });
    }

    public UpdateVersionDialogBuilder hideLinearTitle() {
        mLinearTitle.setVisibility(View.GONE);
        return this;
    }

    public UpdateVersionDialogBuilder setConfirm(View.OnClickListener click) {
        tv_qd.setOnClickListener(click);
        return this;
    }
    public UpdateVersionDialogBuilder setPointW(View.OnClickListener click) {
        tv_dcl.setOnClickListener(click);
        return this;
    }

    public UpdateVersionDialogBuilder setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }
    /**
     * Passing true hides the second button and its divider, leaving only the confirm button; false
     * shows both again.
     */
    public UpdateVersionDialogBuilder isMustUpdate(boolean isupdate) {
        if(isupdate){
            tv_dcl.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else{
            tv_dcl.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

        }
        return this;
    }
    public UpdateVersionDialogBuilder setContent(String content) {
        tvContent.setText(content);
        return this;
    }
    public UpdateVersionDialogBuilder setLeft(String tvdcl) {
        tv_dcl.setText(tvdcl);
        return this;
    }
    public UpdateVersionDialogBuilder setRight(String tvqd) {
        tv_qd.setText(tvqd);
        return this;
    }
    /**
     * Sets the flag for panel taps and also passes it to Dialog.setCancelable, which controls the
     * dialog's own cancel handling.
     */
    public UpdateVersionDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        setCancelable(isCancelable);
        return this;
    }



    @Override
    public void show() {
        super.show();
    }

    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(mRelativeLayout);
    }

    /**
     * After this, getInstance builds a new dialog, so the title, content and click handlers must
     * be set again before the next show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        tmpContext = null;
        instance = null;
        System.gc();
    }
}
