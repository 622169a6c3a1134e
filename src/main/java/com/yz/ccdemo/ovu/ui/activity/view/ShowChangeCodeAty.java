/*
 * Shows a door's four-digit dynamic password in four boxes and can ask for a new one. The first
 * code comes from the intent. "刷新" sends the saved request body to getChangeCode, and the answer
 * tagged "get_change_code" redraws the boxes through showCode.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 动态密码: shows the four digits of the door's dynamic password. It arrives as "key_id"; "key_data"
 * holds the request body that produced it, so "刷新" asks for a new one with the same body.
 */
public class ShowChangeCodeAty extends BaseCommAty implements DoorContract.View {

    @Inject
    DoorContract.Presenter mDoorPresenter;

    /**
     * The four digit boxes, in the order showCode fills them from left to right.
     */
    TextView mTxtNum1;
    TextView mTxtNum2;
    TextView mTxtNum3;
    TextView mTxtNum4;

    /**
     * Request body from "key_data", reused unchanged on every refresh.
     */
    private String mSaveJson;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_show_change_code, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void initView() {
        setTitleText("动态密码");
        mSaveJson = getIntent().getStringExtra("key_data");
        showCode(getIntent().getStringExtra("key_id"));
        setTitleRight("刷新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing on screen changes here; the boxes update only when the presenter
                // answers.
                mDoorPresenter.getChangeCode(mSaveJson);
            }
        });
    }

    /**
     * One digit per box; a shorter code leaves the remaining boxes empty.
     */
    private void showCode(String code) {
        TextView[] boxes = {mTxtNum1, mTxtNum2, mTxtNum3, mTxtNum4};
        for (int i = 0; i < boxes.length; i++) {
            // For "38" the boxes read 3, 8, empty, empty; "12345" shows only 1234, and null clears
            // all four.
            boxes[i].setText(code != null && i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Other tags or a null answer keep the current code on screen.
        if (TextUtils.equals(tag, "get_change_code") && data != null) {
            showCode(((BlueDoorModel) data).getDynPwd());
        }
    }

    @Override
    public void attachView() {
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
