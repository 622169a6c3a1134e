/*
 * Shows a dialog for returning an order, with a title, an info text, a free-text field and two
 * buttons, wrapping its content at 90% of the screen width. getInstance hands out one weakly held
 * instance and rebuilds it when the old one was collected or the Context differs from the stored
 * one. Callers set the texts and the two click handlers, then show the dialog. Inside a handler
 * they can read the typed text with getDESCRIPTION. On show, the root layout is revealed and
 * animated, with SlideFall as the default.
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 * 退单弹窗
 **/
public class ReturnOrdersDialogBuilder extends Dialog implements DialogInterface {

    private RelativeLayout mRelativeLayout;
    /**
     * One shared dialog per class. It is rebuilt when getInstance gets a Context not equal to
     * tmpContext. Both are held weakly, so a closed screen and its dialog can be freed.
     */
    private static WeakReference<ReturnOrdersDialogBuilder> instance;
    private static WeakReference<Context> tmpContext;
    private View mDialogView;
    /**
     * Null until the first show, which sets it to SlideFall.
     */
    private Effectstype type = null ;
    /**
     * The value -1 keeps the animator's built-in duration.
     */
    private int mDuration = -1 ;
    private boolean isCancelable = true ;
    private TextView tvRight;
    private TextView tvLeft;
    private TextView tvTitle;
    /**
     * Input field with id et_bz whose current text getDESCRIPTION returns.
     */
    private EditText etDESCRIPTION;
    private TextView tvInfo;
    /**
     * Header view (id tv_qrfd) that setInfo hides.
     */
    private TextView tvInfotop;

    public ReturnOrdersDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public ReturnOrdersDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams m = getWindow().getAttributes();  // 获取对话框当前的参数值
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度自适应内容
        // The screen width is scaled by 0.9 and cast down, so 720 pixels gives 648.
        m.width = (int) (0.9 * DeviceUtil.getWidth());    // 宽度设置为屏幕0.9
        getWindow().setAttributes(m);
    }

    /**
     * 获取单实例对象
     *
     */
    public static ReturnOrdersDialogBuilder getInstance(Context context){
        // Null before the first call or once the weak reference is cleared. If the stored Context
        // has been collected, get() returns null, equals fails, and a fresh dialog is built.
        ReturnOrdersDialogBuilder dialog = instance == null ? null : instance.get();
        if (dialog==null||!context.equals(tmpContext.get())){
            synchronized (ReturnOrdersDialogBuilder.class){
                dialog = instance == null ? null : instance.get();
                // Repeated under the lock, because another thread may have replaced instance while
                // this one waited.
                if(dialog==null||!context.equals(tmpContext.get())) {
                    dialog = new ReturnOrdersDialogBuilder(context, R.style.dialog_untran);
                    instance = new WeakReference<>(dialog);
                }
            }
        }
        // Updated on every call, so the next comparison uses this Context.
        tmpContext = new WeakReference<>(context);

        return dialog;
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        mDialogView = View.inflate(context , R.layout.dialog_returnorders,null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);
        // tv_cancel backs the left button and tv_ok the right one. setLeftClick and toRightClick
        // attach handlers in that same pairing.
        tvLeft = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        tvRight = (TextView) mDialogView.findViewById(R.id.tv_ok);
        etDESCRIPTION = (EditText) mDialogView.findViewById(R.id.et_bz);
        tvInfo = (TextView) mDialogView.findViewById(R.id.tv_qrfdinfo);
        tvInfotop = (TextView) mDialogView.findViewById(R.id.tv_qrfd);
        (this).setContentView(mDialogView);

        (this).setOnShowListener(di->{
            mRelativeLayout.setVisibility(View.VISIBLE);
            // The default is applied only once; later shows reuse the stored type.
            if(type==null) {
                type = Effectstype.SlideFall;
            }
            start(type);
        });

        // Only taps on the root layout itself arrive here; they dismiss the dialog only while
        // isCancelable is true.
        mRelativeLayout.setOnClickListener(v -> {
            if(isCancelable){
                (this).dismiss();
            }
        });

    }

    public ReturnOrdersDialogBuilder setTitle(String string){
        tvTitle.setText(string);
        return this ;
    }
    /**
     * Besides setting the info text, this hides tvInfotop. Nothing here shows it again, so on a
     * reused instance it stays hidden for later shows.
     */
    public ReturnOrdersDialogBuilder setInfo(String string){
        tvInfo.setText(string);
        tvInfotop.setVisibility(View.GONE);
        return this ;
    }

    /**
     * Keeps the tap flag and the Dialog's own cancelable flag in step.
     */
    public ReturnOrdersDialogBuilder isCancelable(boolean isCancelable){
        this.isCancelable = isCancelable ;
        (this).setCancelable(isCancelable);
        return this ;
    }


    public ReturnOrdersDialogBuilder setLeftClick(View.OnClickListener onClickListener){
        tvLeft.setOnClickListener(onClickListener);

        return this ;
    }
    public ReturnOrdersDialogBuilder toRightClick(View.OnClickListener onClickListener){
        tvRight.setOnClickListener(onClickListener);

        return this ;
    }
    /**
     * Reads the field at call time, so calling it from a button handler gives what the user typed.
     * An empty field yields an empty string.
     */
    public String getDESCRIPTION() {
        return etDESCRIPTION.getText().toString() == null ? "" : etDESCRIPTION.getText().toString();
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
        // A duration is set only when mDuration is not -1, and its absolute value is used.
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
