/*
 * initView reads the person id and wires the views, and initData then calls refreshPage, which
 * asks the injected LogContract presenter for that person's detail. The answer comes back through
 * updateViewWithTag, which keeps the bean in mBook and fills the name, department, post and phone
 * texts. mBook is the page's only state: hasDataInPage reports on it and the call button reads it.
 * Views are looked up in initView, so they exist before any presenter answer arrives.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 通讯录详情: one contact, loaded by the person id in "key_id", with a tap to dial the phone.
 */
public class AddressBookDetailAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {

    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtName, mTxtDept, mTxtPost, mTxtPhone;
    private String mId;
    private AddressBookBean mBook;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_address_book_detail, null, false));
    }

    @Override
    public void initPresenter() {
        // Attaching the view is what lets the presenter deliver results to updateViewWithTag and
        // toLoginAct.
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Stays false until the first detail arrives, so a failed or pending load counts as an
        // empty page.
        return mBook != null;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("通讯录详情");
        mId = getIntent().getStringExtra("key_id");
        mTxtName = findViewById(R.id.id_book_name_txt);
        mTxtDept = findViewById(R.id.id_book_dept_txt);
        mTxtPost = findViewById(R.id.id_book_post_txt);
        mTxtPhone = findViewById(R.id.id_book_phone_txt);
        findViewById(R.id.id_book_call_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the load finishes, or for a contact without a phone, shows a
                // toast instead of opening the dialer.
                if (mBook == null || TextUtils.isEmpty(mBook.getPhone())) {
                    ToastUtils.showShort("暂无电话");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBook.getPhone())));
            }
        });
        // Registers this activity as its own refresh listener, whose callback is refreshPage.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        refreshPage();
    }

    @Override
    public void refreshPage() {
        // mId is sent as read from the intent, null included when the extra is absent.
        logPresenter.getAddressBookDetail(mId);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only an AddressBookBean is handled; any other data type and the tag are ignored.
        if (data instanceof AddressBookBean) {
            mBook = (AddressBookBean) data;
            mTxtName.setText(mBook.getPersonName());
            mTxtDept.setText(mBook.getDeptNames());
            mTxtPost.setText(mBook.getPostNames());
            mTxtPhone.setText(mBook.getPhone());
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
