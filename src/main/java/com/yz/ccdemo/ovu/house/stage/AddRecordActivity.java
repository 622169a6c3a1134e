/*
 * Screen for writing a new memo for a house or editing an existing one, then saving it to the
 * server. initTitle reads the memo id, house id, owner name, recorder name and existing text from
 * the launching Intent, initView shows the owner name, and initData prefills the text box. Tapping
 * the right title button sends the text through httpSave when it is non-empty, shows a loading
 * dialog meanwhile, and closes the screen on success.
 */
package com.yz.ccdemo.ovu.house.stage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import java.util.HashMap;
import java.util.Map;

public class AddRecordActivity extends BaseWrapActivity {
    private LoadingDialogFrament loadingDialogFrament;
    private String id, houseId;
    private String mHouseOwnerName;
    private String personName;
    private String content;

    private EditText etContent;

    @Override
    protected void initTitle() {
        tvTitle.setText("添加备忘录");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);

        // The extras use reused generic keys, as RecordActivity sets them: key_title holds the
        // memo id and is absent when adding, key_id the house id, key_type the owner name,
        // key_data the recorder name and key_model the existing text.
        id = getIntent().getStringExtra("key_title");
        houseId = getIntent().getStringExtra("key_id");
        mHouseOwnerName = getIntent().getStringExtra("key_type");
        personName = getIntent().getStringExtra("key_data");
        content = getIntent().getStringExtra("key_model");


        // Created here, before the click listener can fire, because both httpSave callbacks
        // dismiss it.
        loadingDialogFrament = new LoadingDialogFrament();
    }

    @Override
    protected void initView() {
        etContent = findViewById(R.id.et_ms);
        TextView tv = findViewById(R.id.id_record_txt);
        tv.setText("业主姓名：" + mHouseOwnerName);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
    }

    @Override
    protected void initListener() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is refused; text made of spaces alone passes this length check.
                if (etContent.getText().toString().length() > 0) {
                    loadingDialogFrament.show(getSupportFragmentManager(), "");
                    httpSave(id, houseId, etContent.getText().toString());
                } else {
                    ToastUtils.showShort("请填写内容");
                }
            }
        });
    }

    /**
     * 保存备忘录
     * id:备忘录id（编辑状态需要传）
     * token:用户token
     * houseId:房屋id
     * content:内容
     */
    private void httpSave(String id, String houseId, String content) {
        String userId = Session.getUserToken();
        Map<String, String> params = new HashMap<>();
        // Sending id only when it is present is what separates an edit from a new memo, as the
        // method comment describes.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("token", userId);
        params.put("houseId", houseId);
        params.put("content", content);
        Http.getService(mContext).saveRecord(params).enqueue(new EmsHttpCallback<BaseModel>(mContext) {
            @Override
            protected void onSuccess(BaseModel response) {
                ToastUtils.showShort("保存成功");
                loadingDialogFrament.dismiss();
                // Closing returns to RecordActivity, whose onResume reloads the list and so shows
                // the saved memo.
                finish();
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
                loadingDialogFrament.dismiss();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_add_record;
    }
}
