/*
 * Shows a to-do dialog: a title above a ListView filled from a list of UnreadListMessages.DataBean
 * through DialogAdapter, wrapping its content at 85% of the screen width. getInstance keeps one
 * static instance and builds a new one only when handed a Context not equal to the previous one.
 * setMsgNum2 sets the height of the container rl_news from the item count and installs the
 * adapter. Callers then call show, which reveals the root layout and runs SlideFall unless another
 * type was set.
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.DialogAdapter;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.utils.DeviceUtil;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

import java.util.List;

/**
 * 待办事项弹窗
 */
public class ToDoDialogBuilder extends Dialog implements DialogInterface {

    private RelativeLayout mRelativeLayout;
    /**
     * Static cache for getInstance. It is replaced whenever the Context passed differs from
     * tmpContext.
     */
    private static ToDoDialogBuilder instance;
    private static Context tmpContext;
    private View mDialogView;
    private Effectstype type = null ;
    private int mDuration = -1 ;
    /**
     * Read by the tap-to-dismiss handler in init.
     */
    private boolean isCancelable = true ;
    private TextView tvTitle;
    private RelativeLayout rl_news;
    private ListView ll_task_list;

    public ToDoDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public ToDoDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams m = getWindow().getAttributes();  // 获取对话框当前的参数值
        m.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 高度自适应内容
        // The screen width is scaled by 0.85 and cast to int, so 1080 gives 918.
        m.width = (int) (0.85 * DeviceUtil.getWidth());    // 宽度设置为屏幕0.85
        getWindow().setAttributes(m);
    }

    /**
     * 获取单实例对象
     *
     */
    public static ToDoDialogBuilder getInstance(Context context){
        // A null instance short-circuits the || before tmpContext is used. The inner repeat under
        // the lock covers a thread that waited while another built the dialog.
        if (instance==null||!tmpContext.equals(context)){
            synchronized (ToDoDialogBuilder.class){
                if(instance==null||!tmpContext.equals(context)) {
                    instance = new ToDoDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        // Set on every call, so a later call with the same Context reuses the dialog.
        tmpContext = context ;

        return instance;
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        // rl_news is the container whose height setMsgNum2 changes, and ll_task_list is the list
        // that receives the adapter.
        mDialogView = View.inflate(context , R.layout.dialog_todo,null);
        mRelativeLayout = (RelativeLayout) mDialogView.findViewById(R.id.rl_parent);
        tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);
        rl_news = (RelativeLayout) mDialogView.findViewById(R.id.rl_news);
        ll_task_list = (ListView) mDialogView.findViewById(R.id.ll_task_list);

        (this).setContentView(mDialogView);

        (this).setOnShowListener(di->{
            mRelativeLayout.setVisibility(View.VISIBLE);
            if(type==null) {
                // Set once; later shows keep whichever type is stored.
                type = Effectstype.SlideFall;
            }
            start(type);
        });

        // Taps on the root layout close the dialog only while isCancelable is true.
        mRelativeLayout.setOnClickListener(v -> {
            if(isCancelable){
                (this).dismiss();
            }
        });

    }

    public ToDoDialogBuilder setTitle(String string){
        tvTitle.setText(string);
        return this ;
    }

    public ToDoDialogBuilder isCancelable(boolean isCancelable){
        this.isCancelable = isCancelable ;
        (this).setCancelable(isCancelable);
        return this ;
    }

    public ToDoDialogBuilder setMsgNum(String FIWaitHandle, String FIHandle, String FIUnhandle) {

        return this;
    }

    public ToDoDialogBuilder setMsgNum2(List<UnreadListMessages.DataBean> FIWaitHandle) {
        // Logs the list through string concatenation, which prints "null" for a null list.
        Log.d("value","value:"+FIWaitHandle);

        // A null list leaves the previous height and adapter in place.
        if (FIWaitHandle != null) {

            // The existing layout params are edited and passed back through setLayoutParams so the
            // new height is applied.
            ViewGroup.LayoutParams layoutParams = rl_news.getLayoutParams();

            // Heights are raw pixel values: an empty or one-item list gives 220, and two or more
            // items give 800.
            if(FIWaitHandle.size() <= 1){
                layoutParams.height = 220;
                rl_news.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = 800;
                rl_news.setLayoutParams(layoutParams);
            }

            // A new adapter is built on each call from the dialog's own Context and the
            // dialog_todo_item row layout, replacing any earlier adapter.
            DialogAdapter dialogAdapter = new DialogAdapter(getContext(), R.layout.dialog_todo_item, FIWaitHandle);
            ll_task_list.setAdapter(dialogAdapter);
        }

        return this;
    }

    public ToDoDialogBuilder setStatus(int msgst, int x, int x1, int x2, int x3, View.OnClickListener onClickListener){

        return this ;
    }

    public ToDoDialogBuilder toRgxc(View.OnClickListener onClickListener){

        return this ;
    }
    public ToDoDialogBuilder toDbgd(View.OnClickListener onClickListener){

        return this ;
    }
    public ToDoDialogBuilder toDdb(View.OnClickListener onClickListener){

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
        // When mDuration is -1 the animator keeps its own duration; any other value is applied as
        // its absolute value.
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
