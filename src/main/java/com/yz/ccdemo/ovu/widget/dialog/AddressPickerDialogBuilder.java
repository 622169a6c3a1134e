/*
 * Shows a bottom-sliding picker with a title, left and right buttons, an optional video icon, and
 * a single wheel that holds the caller's list of strings. One instance is cached in static fields
 * per context, and the class holds strong references to both; dismiss() clears them so the next
 * getInstance call builds a fresh dialog. Chain the setters, fill the wheel with setLoopViewDatas
 * before calling setCurrentPosition or setSelectedItem, then call show(). The wheel reports picks
 * through the listener given to setOnItemSelectedListener.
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
import com.yz.ccdemo.ovu.widget.loopview.LoopView;
import com.yz.ccdemo.ovu.widget.loopview.OnItemSelectedListener;

import counterview.yz.com.commonlib.effets.BaseEffects;
import counterview.yz.com.commonlib.effets.Effectstype;

import java.util.List;

/**
 * 城市选择
 *
 */

public class AddressPickerDialogBuilder extends Dialog implements DialogInterface {


    private View mDialogView;
    private LinearLayout mRelativeLayout;
    private RelativeLayout mView;
    private TextView tv_cancel, tv_ok;
    private LoopView loopView;
    private TextView tv_title;
    private ImageView mImgVideo;

    private Effectstype type = null;
    private int mDuration = -1;
    private boolean isCancelable = true;

    /**
     * The window is sized to fill the whole screen in both directions, and the layout itself
     * places the panel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public AddressPickerDialogBuilder(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Passes the cancelable flag and cancel listener to Dialog, but the isCancelable field still
     * starts as true. Taps on the dismiss area therefore still close the dialog until
     * isCancelable(false) is called.
     */
    protected AddressPickerDialogBuilder(Context context, boolean isCancelable,
                                         OnCancelListener cancelListener) {
        super(context, isCancelable, cancelListener);
        init(context);
    }

    private static Context tmpContext;
    private static AddressPickerDialogBuilder instance;

    /**
     * Returns one shared dialog per context and rebuilds it when the context changes or after a dismiss.
     * tmpContext is written after the lock, so the first call must set it before any other call
     * reaches equals.
     */
    public static AddressPickerDialogBuilder getInstance(Context context) {
        // The recheck inside the lock stops two callers that both saw a stale instance from
        // building two dialogs.
        if (instance == null || !tmpContext.equals(context)) {
            synchronized (AddressPickerDialogBuilder.class) {
                if (instance == null || !tmpContext.equals(context)) {
                    instance = new AddressPickerDialogBuilder(context, R.style.dialog_untran);
                }
            }
        }
        tmpContext = context;
        return instance;
    }

    /**
     * 加载布局文件
     *
     * @param context
     */
    private void init(Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_select_address, null);
        mRelativeLayout = mDialogView.findViewById(R.id.rl_parent);
        mView = (RelativeLayout) mDialogView.findViewById(R.id.id_diss_dialog_view);
        mImgVideo = mDialogView.findViewById(R.id.id_look_video_img);
        tv_title = mDialogView.findViewById(R.id.id_title_txt);
        tv_ok = mDialogView.findViewById(R.id.tv_ok);
        tv_cancel = mDialogView.findViewById(R.id.tv_cancel);


        loopView = (LoopView) mDialogView.findViewById(R.id.loopView);
        loopView.setNotLoop();

        setContentView(mDialogView);
        // Each show makes the panel visible and animates it in, using SlideBottom when no effect
        // type was chosen. The chosen type is stored so later shows reuse it.
        setOnShowListener(dialog -> {//显示的调用之后回调函数
            mRelativeLayout.setVisibility(View.VISIBLE);
            if (type == null) {
                type = Effectstype.SlideBottom;
            }
            start(type);
        });

        // Taps on the id_diss_dialog_view area dismiss the dialog, but only while isCancelable is
        // true.
        mView.setOnClickListener(view -> {
            if (isCancelable) {
                dismiss();
            }
        });

    }


    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon also gives up its layout space.
     */
    public AddressPickerDialogBuilder setShowVideo(boolean isShow) {
        if (isShow) {
            mImgVideo.setVisibility(View.VISIBLE);
        } else {
            mImgVideo.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Ignored while the wheel has no items, so call it after setLoopViewDatas. When items exist,
     * the position is passed through unchanged.
     */
    public AddressPickerDialogBuilder setCurrentPosition(int content) {
        if (this.loopView.getItems() != null && this.loopView.getItems().size() > 0) {
            this.loopView.setCurrentPosition(content);
        }
        return this;
    }


    /**
     * Uses the same guard as setCurrentPosition: an index given before any items are loaded is
     * dropped, not remembered.
     */
    public AddressPickerDialogBuilder setSelectedItem(int content) {
        if (this.loopView.getItems() != null && this.loopView.getItems().size() > 0) {
            this.loopView.setSelectedItem(content);
        }

        return this;
    }


    /**
     * Both branches attach the same listener. Only the background differs: ic_video_on when isPlay
     * is true, ic_video_off otherwise.
     */
    public AddressPickerDialogBuilder setPlayVideo(boolean isPlay, View.OnClickListener listener) {
        if (isPlay) {
            mImgVideo.setBackgroundResource(R.drawable.ic_video_on);
            mImgVideo.setOnClickListener(listener);
        } else {
            mImgVideo.setBackgroundResource(R.drawable.ic_video_off);
            mImgVideo.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Sets both the tap-to-dismiss flag and Dialog's own cancelable flag for the back key.
     */
    public AddressPickerDialogBuilder isCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        this.setCancelable(isCancelable);
        return this;
    }


    public AddressPickerDialogBuilder setTitleTxt(String title) {
        this.tv_title.setText(title);
        return this;
    }

    public AddressPickerDialogBuilder setRightTxt(String title) {
        this.tv_ok.setText(title);
        return this;
    }


    public AddressPickerDialogBuilder setLeftTxt(String title) {
        this.tv_cancel.setText(title);
        return this;
    }


    /**
     * A null or empty list leaves the wheel's items as they were.
     */
    public AddressPickerDialogBuilder setLoopViewDatas(List<String> data) {
        if (data != null && data.size() != 0) {
            this.loopView.setItems(data);
        }

        return this;
    }


    public AddressPickerDialogBuilder setOnItemSelectedListener(OnItemSelectedListener data) {
        loopView.setListener(data);
        return this;
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * These button listeners replace any earlier ones and do not dismiss by themselves, so a
     * listener that should close the picker must call dismiss().
     */
    public AddressPickerDialogBuilder setCancel(View.OnClickListener listener) {
        tv_cancel.setOnClickListener(listener);
        return this;
    }

    public AddressPickerDialogBuilder setOk(View.OnClickListener listener) {
        tv_ok.setOnClickListener(listener);
        return this;
    }


    /**
     * A duration of -1 keeps the effect's default; any other value passes through Math.abs first.
     */
    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(mRelativeLayout);
    }

    /**
     * After the window closes, the cached instance is dropped only if it is this dialog, under the
     * same lock getInstance uses. Dismissing an older dialog therefore leaves a newer one's cache
     * in place. Clearing tmpContext as well releases the stored context.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        synchronized (AddressPickerDialogBuilder.class) {
            if (instance == this) {
                instance = null;
                tmpContext = null;
            }
        }
    }
}
