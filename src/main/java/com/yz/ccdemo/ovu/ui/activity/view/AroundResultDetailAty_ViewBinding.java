/*
 * Looks up the seven views of AroundResultDetailAty's header and tab pager by id and assigns them
 * to its fields. This happens after the base class has bound its own views, and the references are
 * released again on unbind. Each lookup requires the view to exist with the stated type. When it
 * does not, the quoted field name appears in the error that is raised.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

/**
 * 巡查结果
 */
public class AroundResultDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundResultDetailAty target;

  public AroundResultDetailAty_ViewBinding(AroundResultDetailAty target) {
    // The decor view serves as the lookup root, so the content layout must already be attached to
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public AroundResultDetailAty_ViewBinding(AroundResultDetailAty target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtPointName = Utils.findRequiredViewAsType(source, R.id.id_detail_point_name_txt, "field 'mTxtPointName'", TextView.class);
    target.mTxtPerson = Utils.findRequiredViewAsType(source, R.id.id_detail_person_txt, "field 'mTxtPerson'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.id_detail_type_txt, "field 'mTxtType'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_detail_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtPointType = Utils.findRequiredViewAsType(source, R.id.id_detail_point_type_txt, "field 'mTxtPointType'", TextView.class);
    target.mCircleTab = Utils.findRequiredViewAsType(source, R.id.id_comm_pager_tab, "field 'mCircleTab'", AdvancedPagerSlidingTabStrip.class);
    target.mCricleVp = Utils.findRequiredViewAsType(source, R.id.id_comm_viewpager, "field 'mCricleVp'", APSTSViewPager.class);
  }

  @Override
  public void unbind() {
    AroundResultDetailAty target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPointName = null;
    target.mTxtPerson = null;
    target.mTxtType = null;
    target.mTxtTime = null;
    target.mTxtPointType = null;
    target.mCircleTab = null;
    target.mCricleVp = null;

    // Base bindings are released last, after this class has dropped its own view references.
    super.unbind();
  }
}
