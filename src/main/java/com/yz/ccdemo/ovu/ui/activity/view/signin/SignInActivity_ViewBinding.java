/*
 * Connects SignInActivity's view fields to views found under a root view, and sends clicks on five
 * of them to the activity's single onClick method through debouncing listeners. The constructor
 * looks up every view by resource id and fails at once when a required view is missing or has the
 * wrong type. unbind reverses this: it nulls the activity's fields and detaches the listeners. The
 * five clickable views are kept in their own fields so their listeners can still be removed after
 * the target is released. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yz.ccdemo.ovu.R;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value also marks the bindings as already cleared.
     */
    private SignInActivity target;

    /**
     * Each of these views carries a listener that captures target, so the binding keeps the views
     * to remove those listeners in unbind.
     */
    private View ivBackClickView;
    private View tvHistoryClickView;
    private View ivQdClickView;
    private View mImgWaiClickView;
    private View mImgWai2ClickView;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // For an activity the root is its window decor view, so an id anywhere in the content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field description in its message, when the id
        // is absent or the view is of another class.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
        View view;
        // A clickable view is looked up once as a plain View and then cast for the field, so the
        // same instance both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a quick double tap leads to a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // All five clickable views share target.onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        tvHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRelaPopWindow = Utils.findRequiredViewAsType(source, R.id.id_show_popwindow_rela, "field 'mRelaPopWindow'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_qd, "field 'ivQd' and method 'onClick'");
        target.ivQd = Utils.castView(view, R.id.iv_qd, "field 'ivQd'", ImageView.class);
        ivQdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvQdcs = Utils.findRequiredViewAsType(source, R.id.tv_qdcs, "field 'tvQdcs'", TextView.class);
        target.tvQdtime = Utils.findRequiredViewAsType(source, R.id.tv_qdtime, "field 'tvQdtime'", TextView.class);
        target.tvQdzt = Utils.findRequiredViewAsType(source, R.id.tv_qdzt, "field 'tvQdzt'", TextView.class);
        target.tvQdaddress = Utils.findRequiredViewAsType(source, R.id.tv_qdaddress, "field 'tvQdaddress'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.mTxtWai = Utils.findRequiredViewAsType(source, R.id.id_wai_sign, "field 'mTxtWai'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_sign_pic_img, "field 'mImgWai' and method 'onClick'");
        target.mImgWai = Utils.castView(view, R.id.id_sign_pic_img, "field 'mImgWai'", ImageView.class);
        mImgWaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtWaiRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_sign, "field 'mTxtWaiRemark'", TextView.class);
        target.tvQdtime2 = Utils.findRequiredViewAsType(source, R.id.tv_qdtime2, "field 'tvQdtime2'", TextView.class);
        target.tvQdzt2 = Utils.findRequiredViewAsType(source, R.id.tv_qdzt2, "field 'tvQdzt2'", TextView.class);
        target.tvQdaddress2 = Utils.findRequiredViewAsType(source, R.id.tv_qdaddress2, "field 'tvQdaddress2'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.mTxtWai2 = Utils.findRequiredViewAsType(source, R.id.id_wai_sign2, "field 'mTxtWai2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_sign_pic_img2, "field 'mImgWai2' and method 'onClick'");
        target.mImgWai2 = Utils.castView(view, R.id.id_sign_pic_img2, "field 'mImgWai2'", ImageView.class);
        mImgWai2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtWaiRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark_sign2, "field 'mTxtWaiRemark2'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared first and the views still
        // reached through the local.
        SignInActivity target = this.target;
        // A second unbind lands here, because the first call set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each of the activity's references to the bound views so they are not held through
        // the activity after unbinding.
        target.tvAddress = null;
        target.mMapView = null;
        target.ivBack = null;
        target.tvHistory = null;
        target.mRelaPopWindow = null;
        target.ivQd = null;
        target.tvQd = null;
        target.tvTime = null;
        target.tvQdcs = null;
        target.tvQdtime = null;
        target.tvQdzt = null;
        target.tvQdaddress = null;
        target.ll1 = null;
        target.mTxtWai = null;
        target.mImgWai = null;
        target.mTxtWaiRemark = null;
        target.tvQdtime2 = null;
        target.tvQdzt2 = null;
        target.tvQdaddress2 = null;
        target.ll2 = null;
        target.mTxtWai2 = null;
        target.mImgWai2 = null;
        target.mTxtWaiRemark2 = null;

        // The listeners must be detached because each anonymous listener holds target; nulling the
        // field afterwards releases the view itself.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvHistoryClickView.setOnClickListener(null);
        tvHistoryClickView = null;
        ivQdClickView.setOnClickListener(null);
        ivQdClickView = null;
        mImgWaiClickView.setOnClickListener(null);
        mImgWaiClickView = null;
        mImgWai2ClickView.setOnClickListener(null);
        mImgWai2ClickView = null;
    }
}
