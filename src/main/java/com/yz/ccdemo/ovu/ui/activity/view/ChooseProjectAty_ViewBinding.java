/*
 * Connects ChooseProjectAty's search field and list view to views found in a source view, and
 * routes search-button clicks through a debouncing listener to onClick. The one-argument
 * constructor uses the window's decor view as the source. A required view that is missing or of
 * the wrong type makes the lookup fail. unbind clears those fields, removes the button listener,
 * then runs the superclass unbind.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChooseProjectAty_ViewBinding extends BaseCommAty_ViewBinding {
  private ChooseProjectAty target;

  /**
   * Keeps the search button so unbind can remove its click listener.
   */
  private View view2131297111;

  public ChooseProjectAty_ViewBinding(ChooseProjectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProjectAty_ViewBinding(final ChooseProjectAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.id_search_project_edit, "field 'mEditSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_choose_listv, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProjectAty target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mListView = null;

    view2131297111.setOnClickListener(null);
    view2131297111 = null;

    super.unbind();
  }
}
