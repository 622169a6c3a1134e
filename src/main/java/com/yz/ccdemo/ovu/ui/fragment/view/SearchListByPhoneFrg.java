/*
 * Reads an owner phone number from a text field and, if it is not blank, opens HouseListActivity
 * with it under "mPhone".
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.house.HouseListActivity;

public class SearchListByPhoneFrg extends BaseCommFrg {
    EditText mEditPhone;

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_search_by_phone, null, false));
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.id_search_list_btn:
                // Trimming makes input of only spaces count as empty, which shows a prompt instead
                // of starting the search.
                String phone = mEditPhone.getText().toString().trim();
                if(StringUtils.isEmpty(phone)){
                    SVProgressHUD.showInfoWithStatus(frg, "请输入业主手机号");
                    return;
                }

                Intent intent = new Intent(getContext(), HouseListActivity.class);
                intent.putExtra("mPhone", phone);
                startActivity(intent);
                break;
        }
    }
}
