/*
 * Shows a confirmation dialog with a title and two text buttons, wrapping its content at 85% of
 * the screen width. getInstance keeps one instance through weak references and builds a new one
 * when the cached dialog was collected or a different Context arrives. Callers chain setters for
 * the title, button texts and click handlers, then call show. Showing reveals the root layout and
 * plays SlideFall unless a type was already set, and a tap on that layout dismisses the dialog
 * while isCancelable is true.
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

import java.lang.ref.WeakReference;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 * 退出确认弹窗
 **/
public class ExitDialogBuilder extends Dialog implements DialogInterface {

    private RelativeLayout mRelativeLayout;
    /**
     * One shared dialog per class. It is replaced when getInstance gets a Context not equal to the
     * cached one. Both are held weakly, so a closed screen and its dialog can be freed.
     */
    private static WeakReference<ExitDialogBuilder> instance;
    private static WeakReference<Context> tmpContext;
    private View mDialogView;
    /**
     * Stays null until the first show, which sets it to SlideFall.
     */
    private Effectstype type = null ;
    /**
     * The value -1 leaves the animator's duration unchanged.
     */
    private int mDuration = -1 ;
    private boolean isCancelable = true ;
    private TextView tv_qd;
    private TextView tv_dcl;
    private TextView tvTitle;

    public ExitDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public ExitDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams m = getWindow().getAttributes();  // 获取对话框当前的参数值
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度自适应内容
        // The screen width is scaled by 0.85 and truncated, so a width of 1080 gives 918.
        m.width = (int) (0.85 * DeviceUtil.getWidth());    // 宽度设置为屏幕0.85
        getWindow().setAttributes(m);
    }

    /**
     * 获取单实例对象
     *
     */
    public static ExitDialogBuilder getInstance(Context context){
        // The cached dialog is null both before the first call and after the garbage collector
        // clears the weak reference. tmpContext is read only when a dialog exists, and by then it
        // has been assigned. If the stored Context was collected, get() returns null, equals
        // fails, and a new dialog is built.
        ExitDialogBuilder dialog = instance == null ? null : instance.get();
        if (dialog==null||!context.equals(tmpContext.get())){
            synchronized (ExitDialogBuilder.class){
                // Read again under the lock, because another thread may have replaced instance
                // while this one waited.
                dialog = instance == null ? null : instance.get();
                if(dialog==null||!context.equals(tmpContext.get())) {
                    dialog = new ExitDialogBuilder(context, R.style.dialog_untran);
                    instance = new WeakReference<>(dialog);
                }
            }
        }
        // Stored after the check on every call, so the comparison uses the latest Context given.
        tmpContext = new WeakReference<>(context);

        return dialog;
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        // The content view is inflated without a parent. The lookups that follow expect the ids
        // tv_qd, tv_dcl and tv_title in this layout.
        mDialogView = View.inflate(context , R.layout.dialog_exit,null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tv_qd = (TextView) mDialogView.findViewById(R.id.tv_qd);
        tv_dcl = (TextView) mDialogView.findViewById(R.id.tv_dcl);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);

        (this).setContentView(mDialogView);

        (this).setOnShowListener(di->{
            mRelativeLayout.setVisibility(View.VISIBLE);
            // The default is applied once; later shows reuse whatever type then holds.
            if(type==null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });

        // Only taps on the root layout itself reach this handler; with isCancelable false they do
        // nothing.
        mRelativeLayout.setOnClickListener(v -> {
            if(isCancelable){
                (this).dismiss();
            }
        });

    }

    /**
     * The left button is tv_qd and the right is tv_dcl. setLeft and setRight set their texts in
     * the same pairing.
     */
    public ExitDialogBuilder setLeftClick(View.OnClickListener onClickListener){
        tv_qd.setOnClickListener(onClickListener);
        return this ;
    }
    public ExitDialogBuilder setRightClick(View.OnClickListener onClickListener){
        tv_dcl.setOnClickListener(onClickListener);
        return this ;
    }

    public ExitDialogBuilder setTitle(String string){
        tvTitle.setText(string);
        return this ;
    }
    public ExitDialogBuilder setLeft(String string){
        tv_qd.setText(string);
        return this ;
    }
    public ExitDialogBuilder setRight(String string){
        tv_dcl.setText(string);
        return this ;
    }

    /**
     * Keeps the tap handler's flag equal to the Dialog's back-key cancel flag.
     */
    public ExitDialogBuilder isCancelable(boolean isCancelable){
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
        // Math.abs makes a negative duration other than -1 play forward; for example, -200 becomes
        // 200.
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
