/*
 * Binds the activity's views for ButterKnife. The constructor finds each required view by id under
 * the source view, casts it into the activity's field, and sends clicks on back, camera and OK to
 * the activity's onClick through debouncing listeners. unbind undoes this by clearing the fields
 * and click listeners, and it may run only once.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.MyEditText;
import com.elvivia.lib_comview.view.selview.RatingBar;

public class WorkOrderRvaluateActivity_ViewBinding implements Unbinder {
    private WorkOrderRvaluateActivity target;

    private View ivBackView;
    private View ivPzView;
    private View tvOkView;

    @UiThread
    public WorkOrderRvaluateActivity_ViewBinding(WorkOrderRvaluateActivity target) {
        // With no source given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderRvaluateActivity_ViewBinding(final WorkOrderRvaluateActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at once, with this description naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks until the main thread's next pass, so a
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pz, "field 'ivPz' and method 'onClick'");
        target.ivPz = Utils.castView(view, R.id.iv_pz, "field 'ivPz'", ImageView.class);
        ivPzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPicGLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicGLayout'", GridLayout.class);
        target.etMs = Utils.findRequiredViewAsType(source, R.id.et_ms, "field 'etMs'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderRvaluateActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivPz = null;
        target.mPicGLayout = null;
        target.etMs = null;
        target.tvOk = null;
        target.ratingbar = null;

        // Listeners are removed so the views no longer hold a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        ivPzView.setOnClickListener(null);
        ivPzView = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;

    }
}
