/*
 * Binds AroundMapHistoryAty's view fields to their layout ids and sends clicks on the date title
 * and on fl_current to the activity's onClick. The constructor looks up every view in the given
 * source view, and unbind clears those fields and listeners again. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AroundMapHistoryAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AroundMapHistoryAty target;

  private View idHistoryDataTxtView;

  private View flCurrentView;

  public AroundMapHistoryAty_ViewBinding(AroundMapHistoryAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AroundMapHistoryAty_ViewBinding(final AroundMapHistoryAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mTxtData = Utils.findRequiredViewAsType(source, R.id.id_hist_day_txt, "field 'mTxtData'", TextView.class);
    target.mTxtLiChen = Utils.findRequiredViewAsType(source, R.id.id_hist_lichen_txt, "field 'mTxtLiChen'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.id_hist_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtSv = Utils.findRequiredViewAsType(source, R.id.id_hist_sv_txt, "field 'mTxtSv'", TextView.class);
    target.mListv = Utils.findRequiredViewAsType(source, R.id.id_hist_listv, "field 'mListv'", ListView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.id_no_data_txt, "field 'mTxtNoData'", TextView.class);
    // The date title is both a field and a click source, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.id_history_data_txt, "field 'mTxtDate' and method 'onClick'");
    target.mTxtDate = Utils.castView(view, R.id.id_history_data_txt, "field 'mTxtDate'", TextView.class);
    // Kept so unbind can detach its listener.
    idHistoryDataTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxtToday = Utils.findRequiredViewAsType(source, R.id.id_current_day, "field 'mTxtToday'", TextView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.id_calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.id_calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "method 'onClick'");
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AroundMapHistoryAty target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtData = null;
    target.mTxtLiChen = null;
    target.mTxtTime = null;
    target.mTxtSv = null;
    target.mListv = null;
    target.mTxtNoData = null;
    target.mTxtDate = null;
    target.mTxtToday = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;

    // Listeners are removed so these views stop holding listeners that reference the activity.
    idHistoryDataTxtView.setOnClickListener(null);
    idHistoryDataTxtView = null;
    flCurrentView.setOnClickListener(null);
    flCurrentView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
