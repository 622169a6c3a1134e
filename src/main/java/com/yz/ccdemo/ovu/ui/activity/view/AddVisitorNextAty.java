package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;

/**
 * 新增访客, second step: the visitor form of VisitorDetailAty for the visitor checked in
 * AddVisitorAty. "key_model" carries an existing visitor; otherwise "key_data" is the name and
 * "key_title" the phone. Nothing is loaded, and delete and the visit records are hidden.
 */
public class AddVisitorNextAty extends VisitorDetailAty {

    @Override
    public void setupActivityComponent() {
        // Overridden here so that this class, not its parent, is the one handed to the component
        // for injection.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(com.yz.ccdemo.ovu.R.id.id_del_btn).setVisibility(View.GONE);
        findViewById(com.yz.ccdemo.ovu.R.id.id_look_record_rela).setVisibility(View.GONE);
        VisitorListModel model = (VisitorListModel) getIntent().getSerializableExtra("key_model");
        if (model != null) {
            showVisitor(model);
        } else {
            // No existing visitor, so the id is left empty. The title uses the name mVisitorName
            // already holds.
            mVisitorId = "";
            mEditPhone.setText(getIntent().getStringExtra("key_title"));
            setTitleText(mVisitorName);
        }
    }

    /**
     * Left empty so nothing is loaded; the form shows only what the extras carry.
     */
    @Override
    public void initData() {
    }
}
