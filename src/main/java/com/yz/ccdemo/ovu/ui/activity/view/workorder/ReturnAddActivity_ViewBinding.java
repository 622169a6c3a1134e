/*
 * Binds four views of the follow-up screen to the activity's fields by id and clears them again on
 * unbind. The lookups fail when any id is missing from the layout or its view has the wrong type.
 * The base class binds its own views first, and unbind clears this class's fields before handing
 * off to the base class.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class ReturnAddActivity_ViewBinding extends BaseCommAty_ViewBinding {
    private ReturnAddActivity target;

    public ReturnAddActivity_ViewBinding(ReturnAddActivity target) {
        // Searches the window's decor view, so this only works once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnAddActivity_ViewBinding(ReturnAddActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws when the id is missing or the view is not a TextView; the description names the
        // field in the error.
        target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delaytime, "field 'tvDelayTime'", TextView.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.etBackName = Utils.findRequiredViewAsType(source, R.id.et_back_name, "field 'etBackName'", EditText.class);
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        ReturnAddActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDelayTime = null;
        target.etBz = null;
        target.etBackName = null;
        target.idFlowlayout = null;

        // Clears this class's fields first and then lets the base class release its own.
        super.unbind();
    }
}
