/*
 * Binds the decoration management screen's drawer, its side panel, the tag layout and the five
 * address text fields. It routes seven clickable views, the five level choosers plus reset and
 * confirm, to the activity's single onClick, which tells them apart by view id. Every view is
 * looked up under the source root and must exist with the expected type. The clickable views are
 * not stored on the activity; they are kept here only so unbind can remove their listeners. unbind
 * clears the target's fields, throws if run a second time, and then lets the base binding release
 * its own views.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class DecManagementAty_ViewBinding extends BaseCommAty_ViewBinding {
    private DecManagementAty target;

    private View view7f09013a;
    private View view7f09012c;
    private View view7f090129;
    private View view7f090134;
    private View view7f090130;
    private View view7f090284;
    private View view7f09027e;

    public DecManagementAty_ViewBinding(DecManagementAty target) {
        // Uses the window's decor view as the root, so the ids are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public DecManagementAty_ViewBinding(final DecManagementAty target, View source) {
        super(target, source);

        this.target = target;

        // All field lookups run before any listener is set, so a missing or mistyped id fails the
        // constructor before a handler is attached.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_manager_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mRightView = Utils.findRequiredViewAsType(source, R.id.id_drawer_manager_right_linear, "field 'mRightView'", LinearLayout.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_manager_type_search_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mTxtArea = Utils.findRequiredViewAsType(source, R.id.id_house_qi_txt, "field 'mTxtArea'", TextView.class);
        target.mTxtDong = Utils.findRequiredViewAsType(source, R.id.id_house_dong_txt, "field 'mTxtDong'", TextView.class);
        target.mTxtDanYuan = Utils.findRequiredViewAsType(source, R.id.id_house_danyuan_txt, "field 'mTxtDanYuan'", TextView.class);
        target.mTxtLouCeng = Utils.findRequiredViewAsType(source, R.id.id_house_louceng_txt, "field 'mTxtLouCeng'", TextView.class);
        target.mTxtHouseNum = Utils.findRequiredViewAsType(source, R.id.id_house_hao_txt, "field 'mTxtHouseNum'", TextView.class);
        View view;
        // Click-only views have no field on the activity. The description string is used only in
        // the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.id_choose_qi_rela, "method 'onClick'");
        view7f09013a = view;
        // The debouncing listener suppresses rapid repeated clicks, so quick double taps do not
        // launch the same chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_choose_dong_rela, "method 'onClick'");
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_choose_danyuan_rela, "method 'onClick'");
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_choose_louceng_rela, "method 'onClick'");
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_choose_hao_rela, "method 'onClick'");
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The drawer's reset and confirm actions share the same handler as the choosers.
        view = Utils.findRequiredView(source, R.id.id_manager_reset_txt, "method 'onClick'");
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_manager_finish_txt, "method 'onClick'");
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DecManagementAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind fail at the check above instead of
        // touching cleared fields.
        this.target = null;

        target.mDrawerLayout = null;
        target.mRightView = null;
        target.mTagFlowLayout = null;
        target.mTxtArea = null;
        target.mTxtDong = null;
        target.mTxtDanYuan = null;
        target.mTxtLouCeng = null;
        target.mTxtHouseNum = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding it after unbind.
        view7f09013a.setOnClickListener(null);
        view7f09013a = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;

        // The base class's bindings are released last, after this class's own fields and
        // listeners.
        super.unbind();
    }
}
