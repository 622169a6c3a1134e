/*
 * Looks up three views in a RecordActivity's layout through butterknife's Utils, stores them in
 * the activity's fields, and sets those fields back to null on unbind. The one-argument
 * constructor uses the window's decor view as the root for the lookups. The base binding is set up
 * before the lookups and is unbound last.
 */
package com.yz.ccdemo.ovu.house.stage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class RecordActivity_ViewBinding extends BaseCommAty_ViewBinding {
  private RecordActivity target;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error message.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_order_refresh_ll, "field 'mSwipyRefreshLayout'", SwipyRefreshLayout.class);
    target.mListV = Utils.findRequiredViewAsType(source, R.id.id_order_listv, "field 'mListV'", ListView.class);
    target.idRecordTxt = Utils.findRequiredViewAsType(source, R.id.id_record_txt, "field 'idRecordTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipyRefreshLayout = null;
    target.mListV = null;
    target.idRecordTxt = null;

    super.unbind();
  }
}
