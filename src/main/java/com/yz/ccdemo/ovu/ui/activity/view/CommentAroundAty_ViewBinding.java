/*
 * Binds the comment activity's content container, its choice text and its submit button to the
 * activity's fields, in the Butterknife binding pattern. The choice text and the submit button
 * also forward their clicks to the activity's shared onClick handler. The constructor looks up
 * each view under the source root, failing at once if a required id is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners later. unbind
 * may run only once after construction, because a second call throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class CommentAroundAty_ViewBinding extends BaseCommAty_ViewBinding {
    private CommentAroundAty target;

    private View view7f0901f4;
    private View view7f09029c;

    public CommentAroundAty_ViewBinding(CommentAroundAty target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CommentAroundAty_ViewBinding(final CommentAroundAty target, View source) {
        super(target, source);

        this.target = target;

        target.mContentLinear = Utils.findRequiredViewAsType(source, R.id.id_add_content_view, "field 'mContentLinear'", LinearLayout.class);
        View view;
        // This view is both a bound field and a click source, so it is found once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.id_fore_choose_txt, "field 'mTxtFore' and method 'onClick'");
        target.mTxtFore = Utils.castView(view, R.id.id_fore_choose_txt, "field 'mTxtFore'", TextView.class);
        view7f0901f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_next_sure_btn, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.id_next_sure_btn, "field 'mBtnSubmit'", Button.class);
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentAroundAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mContentLinear = null;
        target.mTxtFore = null;
        target.mBtnSubmit = null;

        view7f0901f4.setOnClickListener(null);
        view7f0901f4 = null;
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;

        // The base class's bindings are released only after this class has cleared its own.
        super.unbind();
    }
}
