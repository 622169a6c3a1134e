/*
 * Shows a confirm-or-cancel dialog for a select-all action. It reuses the dialog_exit layout with
 * a title and two text buttons, wrapping its content at 85% of the screen width. getInstance
 * returns one static instance held strongly and builds a new one only when given a Context not
 * equal to the last one. Callers set texts and handlers, then show. The root layout plays
 * SlideFall by default, and a tap on it dismisses the dialog while isCancelable is true.
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 * 全选确认弹窗
 **/
public class SelectAllDialogBuilder extends Dialog implements DialogInterface {

    private RelativeLayout mRelativeLayout;
    /**
     * Strong static references to the last dialog and Context; both stay until getInstance
     * receives a different Context.
     */
    private static SelectAllDialogBuilder instance;
    private static Context tmpContext;
    private View mDialogView;
    private Effectstype type = null ;
    private int mDuration = -1 ;
    private boolean isCancelable = true ;
    private TextView tv_qd;
    private TextView tv_dcl;
    private TextView tvTitle;

    public SelectAllDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public SelectAllDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams m = getWindow().getAttributes();  // 获取对话框当前的参数值
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度自适应内容
        // The screen width is scaled by 0.85 and truncated, so 1080 gives 918.
        m.width = (int) (0.85 * DeviceUtil.getWidth());    // 宽度设置为屏幕0.85
        getWindow().setAttributes(m);
    }

    /**
     * 获取单实例对象
     *
     */
    public static SelectAllDialogBuilder getInstance(Context context){
        // When instance is null the || short-circuits before tmpContext is read. Otherwise a
        // Context not equal to the stored one forces a rebuild; for example, A, A, then B build,
        // reuse, then rebuild.
        if (instance==null||!tmpContext.equals(context)){
            synchronized (SelectAllDialogBuilder.class){
                if(instance==null||!tmpContext.equals(context)) {
                    instance = new SelectAllDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Assigned on every call, so the next check compares against this Context.
        tmpContext = context ;

        return instance;
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        // Uses the same layout as ExitDialogBuilder. Here tv_qd serves as the confirm button and
        // tv_dcl as the cancel button.
        mDialogView = View.inflate(context , R.layout.dialog_exit,null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tv_qd = (TextView) mDialogView.findViewById(R.id.tv_qd);
        tv_dcl = (TextView) mDialogView.findViewById(R.id.tv_dcl);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);

        (this).setContentView(mDialogView);

        (this).setOnShowListener(di->{
            mRelativeLayout.setVisibility(View.VISIBLE);
            // Chosen only at the first show and kept for later ones.
            if(type==null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });

        // Taps on the root layout dismiss the dialog only while isCancelable is true.
        mRelativeLayout.setOnClickListener(v -> {
            if(isCancelable){
                (this).dismiss();
            }
        });

    }

    public SelectAllDialogBuilder setConfirm(View.OnClickListener onClickListener){
        tv_qd.setOnClickListener(onClickListener);
        return this ;
    }
    public SelectAllDialogBuilder setCancel(View.OnClickListener onClickListener){
        tv_dcl.setOnClickListener(onClickListener);
        return this ;
    }

    public SelectAllDialogBuilder setTitle(String string){
        tvTitle.setText(string);
        return this ;
    }
    /**
     * setLeft writes tv_dcl, the view that setCancel wires, and setRight writes tv_qd, the view
     * that setConfirm wires. This pairing is the reverse of ExitDialogBuilder's setLeft and
     * setRight.
     */
    public SelectAllDialogBuilder setLeft(String string){
        tv_dcl.setText(string);
        return this ;
    }
    public SelectAllDialogBuilder setRight(String string){
        tv_qd.setText(string);
        return this ;
    }

    /**
     * Updates both the tap flag and the Dialog's own cancelable flag.
     */
    public SelectAllDialogBuilder isCancelable(boolean isCancelable){
        this.isCancelable = isCancelable ;
        (this).setCancelable(isCancelable);
        return this ;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 开始动画
     * @param type
     */
    private void start(Effectstype type) {
        // An mDuration other than -1 replaces the animator's duration with its absolute value
        // before the animation starts on the root layout.
        BaseEffects mAnimator = type.getAnimator();
        if (mDuration != -1) {
            mAnimator.setDuration(Math.abs(this.mDuration));
        }
        mAnimator.start(mRelativeLayout);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
