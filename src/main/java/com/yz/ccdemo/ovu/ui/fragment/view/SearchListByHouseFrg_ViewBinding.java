/*
 * Connects SearchListByHouseFrg to its layout. It looks up the six label TextViews into the
 * fragment's fields and routes clicks on the six picker rows and the search button to the
 * fragment's single onClick, which switches on the clicked view's id. The clickable views are kept
 * so unbind can detach their listeners and drop every field before releasing the base binding.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;

public class SearchListByHouseFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  private SearchListByHouseFrg target;

  /**
   * Held only so unbind can remove the listener from each view it was set on.
   */
  private View chooseProjectView;
  private View chooseQiView;
  private View chooseDongView;
  private View chooseDanYuanView;
  private View chooseCengView;
  private View chooseHouseNumView;
  private View searchHouseView;

  public SearchListByHouseFrg_ViewBinding(final SearchListByHouseFrg target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has another view type, so a layout mismatch shows
    // up when the fragment binds, not on first use.
    target.mTxtProject = Utils.findRequiredViewAsType(source, R.id.id_project_name_txt, "field 'mTxtProject'", TextView.class);
    target.mTxtQi = Utils.findRequiredViewAsType(source, R.id.id_project_qi_txt, "field 'mTxtQi'", TextView.class);
    target.mTxtDong = Utils.findRequiredViewAsType(source, R.id.id_project_dong_txt, "field 'mTxtDong'", TextView.class);
    target.mTxtDanYuan = Utils.findRequiredViewAsType(source, R.id.id_project_danyuan_txt, "field 'mTxtDanYuan'", TextView.class);
    target.mTxtCeng = Utils.findRequiredViewAsType(source, R.id.id_project_ceng_txt, "field 'mTxtCeng'", TextView.class);
    target.mTxtHouseNum = Utils.findRequiredViewAsType(source, R.id.id_project_house_txt, "field 'mTxtHouseNum'", TextView.class);
    // The description names onClick, so an error for a missing view points at the click handler.
    chooseProjectView = Utils.findRequiredView(source, R.id.id_choose_project_rela, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not launch the same picker twice.
    chooseProjectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    chooseQiView = Utils.findRequiredView(source, R.id.id_choose_qi_rela, "method 'onClick'");
    chooseQiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    chooseDongView = Utils.findRequiredView(source, R.id.id_choose_dong_rela, "method 'onClick'");
    chooseDongView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    chooseDanYuanView = Utils.findRequiredView(source, R.id.id_choose_danyuan_rela, "method 'onClick'");
    chooseDanYuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    chooseCengView = Utils.findRequiredView(source, R.id.id_choose_ceng_rela, "method 'onClick'");
    chooseCengView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    chooseHouseNumView = Utils.findRequiredView(source, R.id.id_choose_house_num_rela, "method 'onClick'");
    chooseHouseNumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search button shares onClick too, and its id selects the branch that posts the search
    // event.
    searchHouseView = Utils.findRequiredView(source, R.id.id_search_house_btn, "method 'onClick'");
    searchHouseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListByHouseFrg target = this.target;
    // Single use: target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtProject = null;
    target.mTxtQi = null;
    target.mTxtDong = null;
    target.mTxtDanYuan = null;
    target.mTxtCeng = null;
    target.mTxtHouseNum = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    chooseProjectView.setOnClickListener(null);
    chooseProjectView = null;
    chooseQiView.setOnClickListener(null);
    chooseQiView = null;
    chooseDongView.setOnClickListener(null);
    chooseDongView = null;
    chooseDanYuanView.setOnClickListener(null);
    chooseDanYuanView = null;
    chooseCengView.setOnClickListener(null);
    chooseCengView = null;
    chooseHouseNumView.setOnClickListener(null);
    chooseHouseNumView = null;
    searchHouseView.setOnClickListener(null);
    searchHouseView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
