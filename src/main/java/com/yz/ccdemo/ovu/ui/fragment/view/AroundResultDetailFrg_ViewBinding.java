/*
 * Binds AroundResultDetailFrg's view fields to the views of its inflated layout and clears them
 * again. The constructor first lets BaseCommFrg_ViewBinding bind the base fields, then looks up
 * each of the thirteen views by resource id. unbind reverses this, nulling the subclass fields
 * before handing off to the parent's unbind.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg_ViewBinding;
import com.elvivia.lib_comview.view.selview.RatingBar;

public class AroundResultDetailFrg_ViewBinding extends BaseCommFrg_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private AroundResultDetailFrg target;

  public AroundResultDetailFrg_ViewBinding(AroundResultDetailFrg target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butter Knife throw,
    // with the field named in the message, instead of leaving the field null.
    target.mTxtTypeName = Utils.findRequiredViewAsType(source, R.id.id_type_name_txt, "field 'mTxtTypeName'", TextView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.id_around_desc_txt, "field 'mTxtDesc'", TextView.class);
    target.mLinearShowLook = Utils.findRequiredViewAsType(source, R.id.id_show_look_linear, "field 'mLinearShowLook'", LinearLayout.class);
    target.mGridVLook = Utils.findRequiredViewAsType(source, R.id.id_look_pic_gridv, "field 'mGridVLook'", MyGridView.class);
    target.mLinearShowScore = Utils.findRequiredViewAsType(source, R.id.id_show_score_linear, "field 'mLinearShowScore'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.id_look_score_rat, "field 'mRatingBar'", RatingBar.class);
    target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.id_score_txt, "field 'mTxtScore'", TextView.class);
    target.mLinearShowCheck = Utils.findRequiredViewAsType(source, R.id.id_show_check_linear, "field 'mLinearShowCheck'", LinearLayout.class);
    target.mCheckTrue = Utils.findRequiredViewAsType(source, R.id.id_is_true_check, "field 'mCheckTrue'", CheckBox.class);
    target.mCheckFalse = Utils.findRequiredViewAsType(source, R.id.id_is_false_check, "field 'mCheckFalse'", CheckBox.class);
    target.mLinearShowPic = Utils.findRequiredViewAsType(source, R.id.id_show_pic_linear, "field 'mLinearShowPic'", LinearLayout.class);
    target.mGridvPic = Utils.findRequiredViewAsType(source, R.id.id_up_pic_girdv, "field 'mGridvPic'", MyGridView.class);
    target.mTxtIdea = Utils.findRequiredViewAsType(source, R.id.id_around_idea_txt, "field 'mTxtIdea'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundResultDetailFrg target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTypeName = null;
    target.mTxtDesc = null;
    target.mLinearShowLook = null;
    target.mGridVLook = null;
    target.mLinearShowScore = null;
    target.mRatingBar = null;
    target.mTxtScore = null;
    target.mLinearShowCheck = null;
    target.mCheckTrue = null;
    target.mCheckFalse = null;
    target.mLinearShowPic = null;
    target.mGridvPic = null;
    target.mTxtIdea = null;

    // The parent's fields are cleared last, after this subclass's own fields.
    super.unbind();
  }
}
