/*
 * Looks up four plain views and three clickable views of the sign-in detail screen under a source
 * view and stores them in the activity's fields, failing at construction if any id is missing or
 * has the wrong type. Every clickable view gets a debouncing listener that forwards to the one
 * target.onClick, which must tell the views apart by the View it receives. The three clickable
 * views are also kept here so that unbind can detach their listeners.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;

/**
 * Binds the views of a SignInDetailActivity to its fields and routes clicks on the back, add-photo
 * and sign views to target.onClick; unbind() reverses every binding and may be called only once.
 */
public class SignInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private SignInDetailActivity target;

    /**
     * Kept apart from the target's fields so that the listeners can still be removed after those
     * fields are cleared.
     */
    private View ivBackClickView;
    private View ivAddphotoClickView;
    private View tvQdClickView;

    public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
        // The decor view is the root of the activity's whole window, so the ids are searched
        // across the full layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SignInDetailActivity_ViewBinding(final SignInDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTimedetail = Utils.findRequiredViewAsType(source, R.id.tv_timedetail, "field 'tvTimedetail'", TextView.class);
        target.mPicGLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout1, "field 'mPicGLayout'", GridLayout.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        // findRequiredView throws, quoting this description, when the id is absent; castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
        // re-enables itself, so a quick double tap reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onClick'");
        target.ivAddphoto = Utils.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
        ivAddphotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onClick'");
        target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
        tvQdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignInDetailActivity target = this.target;
        // The first call has set target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvTimedetail = null;
        target.mPicGLayout = null;
        target.etBz = null;
        target.ivBack = null;
        target.ivAddphoto = null;
        target.tvQd = null;

        // The listeners are removed through this object's own references, because the target's
        // fields were nulled just above.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivAddphotoClickView.setOnClickListener(null);
        ivAddphotoClickView = null;
        tvQdClickView.setOnClickListener(null);
        tvQdClickView = null;
    }
}
