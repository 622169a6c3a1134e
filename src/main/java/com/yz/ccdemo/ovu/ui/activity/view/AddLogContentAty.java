/*
 * Edits the text of a single to-do entry through the injected LogContract presenter. initView
 * picks the mode from the "key_data" extra: with it, the entry is prefilled and can also be
 * deleted; without it, a new one is written. The "完成" title button sends id, text and type to
 * addTodoHand, and the delete text calls delTodoHand. The presenter answers through
 * updateViewWithTag, which turns the "add_hand" and "del_hand" tags into result codes 121 and 122
 * for the calling screen and finishes.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 待办
 */
public class AddLogContentAty extends BaseCommAty implements LogContract.View {

    @Inject
    LogContract.Presenter logPresenter;

    /**
     * mSaveId stays null for a new entry; mSaveDesc holds the text last sent; type comes from
     * "type", or from "key_type" in edit mode.
     */
    private String mSaveId, mSaveDesc, type;

    @BindView(R.id.id_add_log_edit)
    EditText mEditext;
    @BindView(R.id.id_del_log_txt)
    TextView mTxtDel;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // logPresenter is null until this runs, and attachView dereferences it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        // The inflated layout goes to the base loadView, which returns the final content view.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_add_log, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        // The same "titles" extra is used as the screen title and inside the empty-text prompt.
        final String titles = getIntent().getStringExtra("titles");
        type = getIntent().getStringExtra("type");

        setTitleText(titles);

        mSaveDesc = getIntent().getStringExtra("key_data");
        // Edit mode: with key_data "check pump" and key_id "7", the box is prefilled with "check
        // pump", the id is kept for later calls and the delete text is shown.
        if (!StringUtils.isEmpty(mSaveDesc)) {
            mSaveId = getIntent().getStringExtra("key_id");
            // Replaces the type read from "type" above.
            type = getIntent().getStringExtra("key_type");
            mEditext.setText(mSaveDesc);
            mTxtDel.setVisibility(View.VISIBLE);
        } else {
            mTxtDel.setVisibility(View.GONE);
        }

        setTitleRight("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so text made only of spaces counts as empty and gets the prompt built
                // from the title.
                mSaveDesc = mEditext.getText().toString().trim();
                if (StringUtils.isEmpty(mSaveDesc)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请" + titles);
                    return;
                }

                // mSaveId is null here whenever the screen opened without key_data.
                logPresenter.addTodoHand(mSaveId, mSaveDesc, type);

            }
        });

    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {

        // Null data leaves the screen open with no result set.
        if (data != null) {
            if (TextUtils.equals(tag, "add_hand")) {
                LogHandleListModel result = (LogHandleListModel) data;
                Intent intent = new Intent();
                intent.putExtra("key_data", mSaveDesc);
                intent.putExtra("key_type", type);
                // The id comes from the presenter's result rather than mSaveId, so a newly created
                // entry returns its new id.
                intent.putExtra("key_id", result.getTodoId());
                // 121 marks a save and carries text, type and id; 122 below marks a deletion and
                // carries no data.
                setResult(121, intent);
                finish();

            } else if (TextUtils.equals(tag, "del_hand")) {
                ToastUtils.showShort("删除成功");
                setResult(122);
                finish();
            }
        }

    }

    @OnClick({R.id.id_del_log_txt})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.id_del_log_txt:
                // Reachable only in edit mode, because the delete text is hidden otherwise.
                logPresenter.delTodoHand(mSaveId);
                break;

        }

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
