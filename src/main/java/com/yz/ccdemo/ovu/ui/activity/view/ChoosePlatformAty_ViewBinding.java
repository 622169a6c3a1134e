/*
 * Binds ChoosePlatformAty's grid: after the base binding, the required GridView with the platform
 * grid id is found under the source view and stored in mMyGridView. Unbind clears that field once
 * and throws if called again.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChoosePlatformAty_ViewBinding extends BaseCommAty_ViewBinding {
    private ChoosePlatformAty target;

    public ChoosePlatformAty_ViewBinding(ChoosePlatformAty target) {
        // Searches from the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ChoosePlatformAty_ViewBinding(ChoosePlatformAty target, View source) {
        super(target, source);
        this.target = target;

        target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.id_platform_gird, "field 'mMyGridView'", GridView.class);

    }

    @Override
    public void unbind() {
        ChoosePlatformAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMyGridView = null;
        super.unbind();
    }


}
