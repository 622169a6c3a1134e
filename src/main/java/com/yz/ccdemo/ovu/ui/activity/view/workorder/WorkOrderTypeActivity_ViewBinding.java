/*
 * Binds WorkOrderTypeActivity's flow layouts and title bar views to their ids. Clicks on the back
 * button, the right title button and the arrow view all go to the activity's onClick, which
 * switches on the view id. The three clicked views are kept in fields so unbind can detach their
 * listeners. unbind then drops the target reference.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class WorkOrderTypeActivity_ViewBinding implements Unbinder {
    private WorkOrderTypeActivity target;

    /**
     * Hold the clicked views so unbind can remove their listeners.
     */
    private View view2131297214;
    private View view2131297217;
    private View view2131297337;

    public WorkOrderTypeActivity_ViewBinding(WorkOrderTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkOrderTypeActivity_ViewBinding(final WorkOrderTypeActivity target, View source) {
        this.target = target;

        View view;
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
        // findRequiredView then castView, so one looked-up view serves both as the field and as
        // the click source.
        view = Utils.findRequiredView(source, R.id.id_titlebar_back_txt, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.id_titlebar_back_txt, "field 'mBtnBack'", Button.class);
        view2131297214 = view;
        // ButterKnife's debouncing listener ignores a click that comes before an earlier one has
        // been let through, so a fast double tap on done does not post two WorkType events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.id_titlebar_title_txt, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_titlebar_right_btn, "field 'mImgFinish' and method 'onClick'");
        target.mImgFinish = Utils.castView(view, R.id.id_titlebar_right_btn, "field 'mImgFinish'", Button.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The arrow view gets only a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
        view2131297337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkOrderTypeActivity target = this.target;
        // Unbinding twice throws, since target is cleared here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled first; then each listener is removed and its view reference dropped.
        target.idFlowlayout = null;
        target.idFlowlayout2 = null;
        target.mBtnBack = null;
        target.mTxtTitle = null;
        target.mImgFinish = null;

        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
    }
}
