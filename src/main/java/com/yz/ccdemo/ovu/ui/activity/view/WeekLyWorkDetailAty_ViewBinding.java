/*
 * Connects each widget field of the detail activity to its view in the layout, looking each one up
 * by resource id under a root view. The constructor first lets the base binding fill the inherited
 * fields and then assigns this class's fields. unbind reverses this: it nulls every field it set
 * and then calls the base unbind. One instance binds one activity, and it can be unbound only
 * once.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.HollowPieNewChart;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class WeekLyWorkDetailAty_ViewBinding extends BaseCommAty_ViewBinding {
  /**
   * Kept so unbind knows which activity to clear; it is null once unbinding has happened.
   */
  private WeekLyWorkDetailAty target;

  public WeekLyWorkDetailAty_ViewBinding(WeekLyWorkDetailAty target) {
    // With no explicit root, the lookup runs under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeekLyWorkDetailAty_ViewBinding(WeekLyWorkDetailAty target, View source) {
    // The base binding runs first, so the inherited fields are assigned before this class's
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name goes into that error message.
    target.mTxtTodayOrderNum = Utils.findRequiredViewAsType(source, R.id.id_title_order_num_txt, "field 'mTxtTodayOrderNum'", TextView.class);
    target.mTxtTodayOrder = Utils.findRequiredViewAsType(source, R.id.id_today_order_txt, "field 'mTxtTodayOrder'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.id_personal_head_img, "field 'mImgHead'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.id_personal_name_xtt, "field 'mTxtName'", TextView.class);
    target.mTxtPersonWork = Utils.findRequiredViewAsType(source, R.id.id_person_work_txt, "field 'mTxtPersonWork'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_work_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtOrderTotal = Utils.findRequiredViewAsType(source, R.id.id_order_total_txt, "field 'mTxtOrderTotal'", TextView.class);
    target.mTxtTodayFinish = Utils.findRequiredViewAsType(source, R.id.id_today_finish_txt, "field 'mTxtTodayFinish'", TextView.class);
    // The pie views must be HollowPieNewChart instances in the layout, or the typed lookup fails.
    target.mPlayPie = Utils.findRequiredViewAsType(source, R.id.id_play_hollowpie, "field 'mPlayPie'", HollowPieNewChart.class);
    target.mLinearPlay = Utils.findRequiredViewAsType(source, R.id.id_play_remind_linear, "field 'mLinearPlay'", LinearLayout.class);
    target.mTxtPlayTotalNum = Utils.findRequiredViewAsType(source, R.id.id_play_total_num_txt, "field 'mTxtPlayTotalNum'", TextView.class);
    target.mTxtPlayFinishNum = Utils.findRequiredViewAsType(source, R.id.id_play_finish_num_txt, "field 'mTxtPlayFinishNum'", TextView.class);
    target.mTxtPlaySuccessNum = Utils.findRequiredViewAsType(source, R.id.id_play_success_txt, "field 'mTxtPlaySuccessNum'", TextView.class);
    target.mYingjiPie = Utils.findRequiredViewAsType(source, R.id.id_yingji_hollowpie, "field 'mYingjiPie'", HollowPieNewChart.class);
    target.mLinearYj = Utils.findRequiredViewAsType(source, R.id.id_yj_remind_linear, "field 'mLinearYj'", LinearLayout.class);
    target.mTxtYingjiTotalNum = Utils.findRequiredViewAsType(source, R.id.id_yingji_total_num_txt, "field 'mTxtYingjiTotalNum'", TextView.class);
    target.mTxtYingjiFinishNum = Utils.findRequiredViewAsType(source, R.id.id_yingji_finish_num_txt, "field 'mTxtYingjiFinishNum'", TextView.class);
    target.mTxtYingjiSuccessNum = Utils.findRequiredViewAsType(source, R.id.id_yingji_success_txt, "field 'mTxtYingjiSuccessNum'", TextView.class);
    target.mCheckPie = Utils.findRequiredViewAsType(source, R.id.id_check_hollowpie, "field 'mCheckPie'", HollowPieNewChart.class);
    target.mLinearCheck = Utils.findRequiredViewAsType(source, R.id.id_check_remind_linear, "field 'mLinearCheck'", LinearLayout.class);
    target.mTxtCheckTotalNum = Utils.findRequiredViewAsType(source, R.id.id_check_num_txt, "field 'mTxtCheckTotalNum'", TextView.class);
    target.mTxtCheckFinishNum = Utils.findRequiredViewAsType(source, R.id.id_check_finish_num_txt, "field 'mTxtCheckFinishNum'", TextView.class);
    target.mTxtCheckSuccessNum = Utils.findRequiredViewAsType(source, R.id.id_check_success_txt, "field 'mTxtCheckSuccessNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekLyWorkDetailAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound from this point
    // on.
    this.target = null;

    // After this, the activity's view fields are null, and setData or initView must not run again
    // on this activity.
    target.mTxtTodayOrderNum = null;
    target.mTxtTodayOrder = null;
    target.mImgHead = null;
    target.mTxtName = null;
    target.mTxtPersonWork = null;
    target.mTxtTime = null;
    target.mTxtOrderTotal = null;
    target.mTxtTodayFinish = null;
    target.mPlayPie = null;
    target.mLinearPlay = null;
    target.mTxtPlayTotalNum = null;
    target.mTxtPlayFinishNum = null;
    target.mTxtPlaySuccessNum = null;
    target.mYingjiPie = null;
    target.mLinearYj = null;
    target.mTxtYingjiTotalNum = null;
    target.mTxtYingjiFinishNum = null;
    target.mTxtYingjiSuccessNum = null;
    target.mCheckPie = null;
    target.mLinearCheck = null;
    target.mTxtCheckTotalNum = null;
    target.mTxtCheckFinishNum = null;
    target.mTxtCheckSuccessNum = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
