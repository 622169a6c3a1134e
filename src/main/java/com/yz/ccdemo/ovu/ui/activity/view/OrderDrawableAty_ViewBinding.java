/*
 * Finds the views of OrderDrawableAty's layout by id in a root view and assigns them to the
 * activity's fields. It also wires seven of them to the activity's single onClick method. The
 * constructor does all lookups and listener setup at once. unbind reverses it in order: it nulls
 * the activity's fields, detaches the seven listeners, then lets the base class clear its own
 * bindings. Any id missing from the layout makes construction fail rather than leaving a null
 * field.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class OrderDrawableAty_ViewBinding extends BaseCommAty_ViewBinding {
  private OrderDrawableAty target;

  /**
   * The seven View fields keep each clickable view only so unbind can remove its listener. Three
   * of them (project row, reset, finish) have no matching activity field.
   */
  private View editOrderNameView;

  private View editOrderExecuteNameView;

  private View startTimeTxtView;

  private View endTimeTxtView;

  private View showProjectLinearView;

  private View orderResetTxtView;

  private View orderFinishTxtView;

  @UiThread
  public OrderDrawableAty_ViewBinding(OrderDrawableAty target) {
    // With no explicit root the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDrawableAty_ViewBinding(final OrderDrawableAty target, View source) {
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for each clickable lookup below.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_order_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.id_drawer_right_linear, "field 'mRightView'", LinearLayout.class);
    target.mEditOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_order_title_edit, "field 'mEditOrderTitle'", EditText.class);
    target.mLinearPeople = Utils.findRequiredViewAsType(source, R.id.id_order_people_linear, "field 'mLinearPeople'", LinearLayout.class);
    // Clickable views are looked up once as a plain View and then cast for the field, so the field
    // and the listener share one object.
    view = Utils.findRequiredView(source, R.id.id_order_name_edit, "field 'mEditOrderName' and method 'onClick'");
    target.mEditOrderName = Utils.castView(view, R.id.id_order_name_edit, "field 'mEditOrderName'", TextView.class);
    editOrderNameView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick, which receives the clicked view and
        // must tell the seven apart by it.
        target.onClick(p0);
      }
    });
    target.mLinearOrderExecute = Utils.findRequiredViewAsType(source, R.id.id_order_execute_linear, "field 'mLinearOrderExecute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_order_execute_edit, "field 'mEditOrderExecuteName' and method 'onClick'");
    target.mEditOrderExecuteName = Utils.castView(view, R.id.id_order_execute_edit, "field 'mEditOrderExecuteName'", TextView.class);
    editOrderExecuteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditOrderCode = Utils.findRequiredViewAsType(source, R.id.id_order_code_edit, "field 'mEditOrderCode'", EditText.class);
    target.mImgShowProject = Utils.findRequiredViewAsType(source, R.id.id_show_project_img, "field 'mImgShowProject'", ImageView.class);
    // TagFlowLayout rows are only assigned as fields; no listener is attached to them here.
    target.mProjectTag = Utils.findRequiredViewAsType(source, R.id.id_project_search_tag, "field 'mProjectTag'", TagFlowLayout.class);
    target.mLinearOrderChoose = Utils.findRequiredViewAsType(source, R.id.id_order_choose_linear, "field 'mLinearOrderChoose'", LinearLayout.class);
    target.mOrderTypeTag = Utils.findRequiredViewAsType(source, R.id.id_order_type_tag, "field 'mOrderTypeTag'", TagFlowLayout.class);
    target.mMatchTag = Utils.findRequiredViewAsType(source, R.id.id_order_match_tag, "field 'mMatchTag'", TagFlowLayout.class);
    target.mSheBeiTag = Utils.findRequiredViewAsType(source, R.id.id_is_shebei_tag, "field 'mSheBeiTag'", TagFlowLayout.class);
    target.mLinearAllOrder = Utils.findRequiredViewAsType(source, R.id.id_search_all_order_linear, "field 'mLinearAllOrder'", LinearLayout.class);
    target.mChooseOrderTag = Utils.findRequiredViewAsType(source, R.id.id_choose_order_tag, "field 'mChooseOrderTag'", TagFlowLayout.class);
    target.mIsZiFaTag = Utils.findRequiredViewAsType(source, R.id.id_is_zifa_tag, "field 'mIsZiFaTag'", TagFlowLayout.class);
    target.mSourceTag = Utils.findRequiredViewAsType(source, R.id.id_order_source_tag, "field 'mSourceTag'", TagFlowLayout.class);
    target.mLinearYj = Utils.findRequiredViewAsType(source, R.id.id_yingji_order_linear, "field 'mLinearYj'", LinearLayout.class);
    target.mJinjiTag = Utils.findRequiredViewAsType(source, R.id.id_order_jinji_tag, "field 'mJinjiTag'", TagFlowLayout.class);
    target.mMatterTag = Utils.findRequiredViewAsType(source, R.id.id_order_matter_tag, "field 'mMatterTag'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.id_start_time_txt, "field 'mTxtStartTime' and method 'onClick'");
    target.mTxtStartTime = Utils.castView(view, R.id.id_start_time_txt, "field 'mTxtStartTime'", TextView.class);
    startTimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_end_time_txt, "field 'mTxtEndTime' and method 'onClick'");
    target.mTxtEndTime = Utils.castView(view, R.id.id_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    endTimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the next two views have no activity field; only the listener and the local
    // reference exist.
    view = Utils.findRequiredView(source, R.id.id_show_project_linear, "method 'onClick'");
    showProjectLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_reset_txt, "method 'onClick'");
    orderResetTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_order_finish_txt, "method 'onClick'");
    orderFinishTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDrawableAty target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no views after unbinding.
    target.mDrawerLayout = null;
    target.mRightView = null;
    target.mEditOrderTitle = null;
    target.mLinearPeople = null;
    target.mEditOrderName = null;
    target.mLinearOrderExecute = null;
    target.mEditOrderExecuteName = null;
    target.mEditOrderCode = null;
    target.mImgShowProject = null;
    target.mProjectTag = null;
    target.mLinearOrderChoose = null;
    target.mOrderTypeTag = null;
    target.mMatchTag = null;
    target.mSheBeiTag = null;
    target.mLinearAllOrder = null;
    target.mChooseOrderTag = null;
    target.mIsZiFaTag = null;
    target.mSourceTag = null;
    target.mLinearYj = null;
    target.mJinjiTag = null;
    target.mMatterTag = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;

    // Each listener captures target, so removing them stops these views from keeping the activity
    // reachable.
    editOrderNameView.setOnClickListener(null);
    editOrderNameView = null;
    editOrderExecuteNameView.setOnClickListener(null);
    editOrderExecuteNameView = null;
    startTimeTxtView.setOnClickListener(null);
    startTimeTxtView = null;
    endTimeTxtView.setOnClickListener(null);
    endTimeTxtView = null;
    showProjectLinearView.setOnClickListener(null);
    showProjectLinearView = null;
    orderResetTxtView.setOnClickListener(null);
    orderResetTxtView = null;
    orderFinishTxtView.setOnClickListener(null);
    orderFinishTxtView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
