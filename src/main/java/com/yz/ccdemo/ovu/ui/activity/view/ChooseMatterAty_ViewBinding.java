/*
 * Wires ChooseMatterAty's views once the base binding has run: each required view is looked up by
 * id under the source view and stored in the activity's fields. Clicks on the state text, the
 * floor text and the search button all go to the activity's single onClick, which must tell them
 * apart by the view it is passed. The three clickable views are kept here so that unbind can
 * detach their listeners, and after unbind the activity's bound fields are null.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class ChooseMatterAty_ViewBinding extends BaseCommAty_ViewBinding {
    private ChooseMatterAty target;
    private View stateTxtView;
    private View floorTxtView;
    private View searchBtnView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public ChooseMatterAty_ViewBinding(ChooseMatterAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseMatterAty_ViewBinding(final ChooseMatterAty target, View source) {
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.id_choose_state_txt, "field 'mTxtChooseState' and method 'onClick'");
        target.mTxtChooseState = Utils.castView(view, R.id.id_choose_state_txt, "field 'mTxtChooseState'", TextView.class);
        stateTxtView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so rapid taps reach onClick as one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_choose_floor_txt, "field 'mTxtChooseFloor' and method 'onClick'");
        target.mTxtChooseFloor = Utils.castView(view, R.id.id_choose_floor_txt, "field 'mTxtChooseFloor'", TextView.class);
        floorTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditHouse = Utils.findRequiredViewAsType(source, R.id.id_search_house_edit, "field 'mEditHouse'", EditText.class);
        target.mListV = Utils.findRequiredViewAsType(source, R.id.id_house_listv, "field 'mListV'", ListView.class);
        target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.id_no_data_txt, "field 'mTxtNoData'", TextView.class);
        // The search button has no field of its own, only the click hookup, so it is found without
        // a type cast.
        view = Utils.findRequiredView(source, R.id.id_search_btn, "method 'onClick'");
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseMatterAty target = this.target;
        // A second unbind throws because target is cleared on the first call. Listeners are
        // removed before super.unbind so that the views no longer call back into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTxtChooseState = null;
        target.mTxtChooseFloor = null;
        target.mEditHouse = null;
        target.mListV = null;
        target.mTxtNoData = null;
        stateTxtView.setOnClickListener(null);
        stateTxtView = null;
        floorTxtView.setOnClickListener(null);
        floorTxtView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        super.unbind();
    }


}
