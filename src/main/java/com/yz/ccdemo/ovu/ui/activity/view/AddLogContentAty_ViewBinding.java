/*
 * Binds AddLogContentAty's edit box and delete text to their layout views and sends delete taps to
 * target.onClick. The base binding runs first in the constructor and last in unbind. unbind clears
 * the fields and the listener, and it refuses to run a second time.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class AddLogContentAty_ViewBinding extends BaseCommAty_ViewBinding {
  private AddLogContentAty target;

  /**
   * Kept only so that unbind can remove the click listener from the delete view.
   */
  private View view2131296614;

  @UiThread
  public AddLogContentAty_ViewBinding(AddLogContentAty target) {
    // The one-argument form looks up views in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLogContentAty_ViewBinding(final AddLogContentAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditext = Utils.findRequiredViewAsType(source, R.id.id_add_log_edit, "field 'mEditext'", EditText.class);
    // Looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.id_del_log_txt, "field 'mTxtDel' and method 'onClick'");
    target.mTxtDel = Utils.castView(view, R.id.id_del_log_txt, "field 'mTxtDel'", TextView.class);
    view2131296614 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLogContentAty target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditext = null;
    target.mTxtDel = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;

    super.unbind();
  }
}
