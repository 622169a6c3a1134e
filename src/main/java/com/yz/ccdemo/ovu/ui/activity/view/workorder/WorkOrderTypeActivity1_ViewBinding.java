/*
 * Finds the two tag rows and the reason editor in the activity's view tree after the base class
 * binds its own views, and clears those fields again in unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class WorkOrderTypeActivity1_ViewBinding extends BaseCommAty_ViewBinding {
    private WorkOrderTypeActivity1 target;

    public WorkOrderTypeActivity1_ViewBinding(WorkOrderTypeActivity1 target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WorkOrderTypeActivity1_ViewBinding(WorkOrderTypeActivity1 target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's required lookups fail if a view is missing or not of the given type.
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
        target.mEditReason = Utils.findRequiredViewAsType(source, R.id.id_work_reason_edit, "field 'mEditReason'", EditText.class);
    }

    @Override
    public void unbind() {
        WorkOrderTypeActivity1 target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idFlowlayout = null;
        target.idFlowlayout2 = null;
        target.mEditReason = null;

        // Subclass fields are cleared before the base class unbinds its own.
        super.unbind();
    }
}
