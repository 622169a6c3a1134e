/*
 * Shows a full-screen dialog with a date picker, a time picker, and OK and cancel labels. The
 * caller supplies the click handlers and the pickers' change listeners through chained setters.
 * getInstance hands out one static dialog and reuses it until it is given a Context that is not
 * equal to the previous one. On every show, the root layout is made visible and animated, using
 * SlideBottom unless a type was already set. A tap on the root layout dismisses the dialog while
 * isCancelable is true.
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
import com.yz.ccdemo.ovu.widget.datepicker.DatePicker;
import com.yz.ccdemo.ovu.widget.datepicker.TimePicker;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

/**
 * 选择时间弹窗
 **/
public class DatePickerDialogBuilder extends Dialog implements DialogInterface {

    private RelativeLayout mRelativeLayout;
    /**
     * Shared dialog returned by getInstance. It is paired with tmpContext, the Context from the
     * latest call, which decides whether the next call builds a new dialog.
     */
    private static DatePickerDialogBuilder instance;
    private static Context tmpContext;
    private View mDialogView;
    private Effectstype type = null ;
    /**
     * The value -1 keeps the animator's own duration; start overrides the duration only for other
     * values.
     */
    private int mDuration = -1 ;
    /**
     * Gates the dismiss-on-tap handler set up in init. isCancelable(boolean) keeps it in step with
     * Dialog.setCancelable.
     */
    private boolean isCancelable = true ;
    private DatePicker dp_test;
    private TimePicker tp_test;
    private TextView tv_ok;
    private TextView tv_cancel;

    public DatePickerDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public DatePickerDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected DatePickerDialogBuilder(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams m = getWindow().getAttributes();  // 获取对话框当前的参数值
        // Both dimensions are set to MATCH_PARENT, so the dialog window covers the whole screen
        // instead of wrapping its content.
        m.height = ViewGroup.LayoutParams.MATCH_PARENT;
        m.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(m);
    }

    /**
     * 获取单实例对象
     *
     */
    public static DatePickerDialogBuilder getInstance(Context context){
        // The check runs twice, outside and inside the class lock. When instance is null the ||
        // short-circuits, so tmpContext is not read before its first assignment. For example,
        // calls with contexts A, A, then B build a dialog, reuse it, then build again.
        if (instance==null||!tmpContext.equals(context)){
            synchronized (DatePickerDialogBuilder.class){
                if(instance==null||!tmpContext.equals(context)) {
                    instance = new DatePickerDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Recorded on every call, so the next call compares against the latest Context given.
        tmpContext = context ;

        return instance;
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        // The layout is inflated without a parent and becomes the dialog's whole content. The
        // widget fields below are looked up in it, so the setters work before show.
        mDialogView = View.inflate(context , R.layout.dialog_select_time,null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        dp_test = (DatePicker) mDialogView.findViewById(R.id.dp_test);
        tp_test = (TimePicker) mDialogView.findViewById(R.id.tp_test);
        tv_ok = (TextView) mDialogView.findViewById(R.id.tv_ok);
        tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);

        (this).setContentView(mDialogView);

        (this).setOnShowListener(di->{
            mRelativeLayout.setVisibility(View.VISIBLE);
            // The default is chosen only on the first show and is kept afterwards, so later shows
            // replay the same animation.
            if(type==null) {
                type = Effectstype.SlideBottom;
            }
            start(type);
        });

        // Only taps that land on the root layout itself reach this handler. Back-key cancelling is
        // governed separately by Dialog.setCancelable.
        mRelativeLayout.setOnClickListener(v -> {
            if(isCancelable){
                (this).dismiss();
            }
        });

    }

    /**
     * Sets both the flag read by the tap handler and the Dialog's own cancelable flag, then
     * returns this for chaining.
     */
    public DatePickerDialogBuilder isCancelable(boolean isCancelable){
        this.isCancelable = isCancelable ;
        (this).setCancelable(isCancelable);
        return this ;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The listener goes straight to the date picker view, which exists from construction, so the
     * setter can be called before show.
     */
    public DatePickerDialogBuilder setDateOnChangeListener(DatePicker.OnChangeListener onChangeListener){

        dp_test.setOnChangeListener(onChangeListener);

        return this ;
    }

    public DatePickerDialogBuilder setTimeOnChangeListener(TimePicker.OnChangeListener onChangeListener){

        tp_test.setOnChangeListener(onChangeListener);

        return this ;
    }

    public DatePickerDialogBuilder setCancel(View.OnClickListener onClickListener){
        tv_cancel.setOnClickListener(onClickListener);
        return this ;
    }
    public DatePickerDialogBuilder setOk(View.OnClickListener onClickListener){
        tv_ok.setOnClickListener(onClickListener);
        return this ;
    }


    /**
     * 开始动画
     * @param type
     */
    private void start(Effectstype type) {
        // Takes the animator for the chosen type and applies a duration only when mDuration is not
        // -1, using its absolute value (a value of -300 would give 300). It then runs the
        // animation on the root layout.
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
