/*
 * Collects a visitor's name and mobile number, checks them locally, then asks the LogContract
 * presenter to check the pair with checkNamePhone. Whatever the presenter sends back through
 * updateViewWithTag, the screen opens AddVisitorNextAty. It passes the returned VisitorListModel
 * when data is non-null, and the typed name and phone otherwise.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 新增访客
 */
public class AddVisitorAty extends BaseCommAty implements LogContract.View {

    @Inject
    LogContract.Presenter logPresenter;

    @BindView(R.id.id_visitor_name_edit)
    EditText mEditName;
    @BindView(R.id.id_visitor_phone_edit)
    EditText mEditPhone;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // logPresenter is null until this runs, and attachView uses it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_add_visitor, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("新增访客");
        setTitleRight("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String visitorName = mEditName.getText().toString().trim();
                String visitorPhone = mEditPhone.getText().toString().trim();

                // The name is checked first, so an empty name stops before the phone is looked at;
                // the phone must pass StringUtils.isMobile, which asks for more than non-empty
                // text.
                if (StringUtils.isEmpty(visitorName)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入访客姓名");
                    return;
                } else if (!StringUtils.isMobile(visitorPhone)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入访客电话");
                    return;
                }
                logPresenter.checkNamePhone(visitorName, visitorPhone);

            }
        });
    }

    /**
     * The tag is not read, so any callback opens the next screen.
     */
    @Override
    public <T> void updateViewWithTag(T data, String tag) {

        // Created before the branch because both outcomes open the same screen.
        Intent intent = new Intent(aty, AddVisitorNextAty.class);

        if (data != null) {
            // The cast expects the presenter to deliver a VisitorListModel to this view.
            VisitorListModel modelData = (VisitorListModel) data;
            intent.putExtra("key_model", modelData);
        } else {
            // Both values are read again from the edit boxes; the name goes under "key_data" and
            // the phone under "key_title".
            intent.putExtra("key_data", mEditName.getText().toString().trim());
            intent.putExtra("key_title", mEditPhone.getText().toString().trim());
        }
        skipActivity(aty, intent);

    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean action) {
        toLoginActBase(action);
    }

    @Override
    public boolean hasDataInPage() {

        return true;
    }
}
