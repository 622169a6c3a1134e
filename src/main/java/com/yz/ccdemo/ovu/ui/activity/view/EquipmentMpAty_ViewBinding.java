/*
 * Wires EquipmentMpAty's annotated fields to views found by id and clears them again on unbind.
 * Construction does the lookups after the base binding has handled the parent class's views.
 * unbind nulls the fields and then lets the base class clear its own.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class EquipmentMpAty_ViewBinding extends BaseCommAty_ViewBinding {
  private EquipmentMpAty target;

  public EquipmentMpAty_ViewBinding(EquipmentMpAty target) {
    // With no explicit source view, lookups search the activity window's decor view, which covers
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentMpAty_ViewBinding(EquipmentMpAty target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mLineChart2 = Utils.findRequiredViewAsType(source, R.id.lineChart2, "field 'mLineChart2'", LineChart.class);
    target.tvMpTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_mp_title1, "field 'tvMpTitle1'", TextView.class);
    target.tvMpTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_mp_title2, "field 'tvMpTitle2'", TextView.class);
    target.tvMpDay = Utils.findRequiredViewAsType(source, R.id.tv_mp_day, "field 'tvMpDay'", TextView.class);
    target.tvMpWeek = Utils.findRequiredViewAsType(source, R.id.tv_mp_week, "field 'tvMpWeek'", TextView.class);
    target.tvMpDay2 = Utils.findRequiredViewAsType(source, R.id.tv_mp_day2, "field 'tvMpDay2'", TextView.class);
    target.tvMpWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_mp_week2, "field 'tvMpWeek2'", TextView.class);
    target.ic_tv1 = Utils.findRequiredViewAsType(source, R.id.ic_tv1, "field 'ic_tv1'", RelativeLayout.class);
    target.ic_tv2 = Utils.findRequiredViewAsType(source, R.id.ic_tv2, "field 'ic_tv2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentMpAty target = this.target;
    // target is cleared before the fields, so a second unbind call hits this exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.mLineChart2 = null;
    target.tvMpTitle1 = null;
    target.tvMpTitle2 = null;
    target.tvMpDay = null;
    target.tvMpWeek = null;
    target.tvMpDay2 = null;
    target.tvMpWeek2 = null;
    target.ic_tv1 = null;
    target.ic_tv2 = null;

    // The subclass fields are cleared before the base class clears its own, the reverse of the
    // binding order in the constructor.
    super.unbind();
  }
}
