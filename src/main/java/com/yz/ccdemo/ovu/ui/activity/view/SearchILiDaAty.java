/*
 * Edits a date range plus optional item, type and title filters for one house service list, and
 * returns them to the caller. initView reads the current values and the list kind, hides the rows
 * that kind does not use, and wires the date and item pickers. initData asks the presenter for
 * item types only for charge and deposit lists, and updateViewWithTag stores them in mItems for
 * chooseItem. The "确定" button packs the edited values into the result and closes the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ILIDaBean;
import com.yz.ccdemo.ovu.house.ServiceBox;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 筛选: the filter of the house service lists. "key_type" names the list (linli, tousu, jiaofei,
 * yajin, huodong, manyidu) and decides which rows show; the current filter comes in as mStartTime,
 * mEndTime, mType, mTitle and itemName, and the edited one goes back under the same keys (plus
 * typeName) with requestCode 100. Charge and deposit item types are loaded from the server.
 */
public class SearchILiDaAty extends BaseCommAty implements LogContract.View {

    /**
     * Injected in setupActivityComponent; attachView, which initPresenter runs, binds it to this
     * view.
     */
    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtStart, mTxtEnd, mTxtItem;
    private EditText mEditType, mEditTitle;
    private String mKeyType;
    /**
     * Item types for the chooser. It stays empty until tag "1" arrives, and for list kinds other
     * than charge and deposit it never fills.
     */
    private final List<ILIDaBean> mItems = new ArrayList<>();
    /**
     * The chosen item's id: the charge lists filter by it (itemName "1" is 物业管理费), deposits by the name.
     */
    private String mItemId;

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
        return super.loadView(inflater, inflater.inflate(R.layout.aty_search_ilida, null, false));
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
        setTitleText("筛选");
        Intent in = getIntent();
        mKeyType = in.getStringExtra("key_type");
        mTxtStart = findViewById(R.id.id_search_start_txt);
        mTxtEnd = findViewById(R.id.id_search_end_txt);
        mTxtItem = findViewById(R.id.id_search_item_txt);
        mEditType = findViewById(R.id.id_search_type_edit);
        mEditTitle = findViewById(R.id.id_search_title_edit);
        mTxtStart.setText(in.getStringExtra("mStartTime"));
        mTxtEnd.setText(in.getStringExtra("mEndTime"));
        mItemId = in.getStringExtra("itemName");
        // Charge lists pass the id in itemName, so the visible text comes from typeName instead;
        // other lists show itemName as it is.
        mTxtItem.setText(TextUtils.equals(mKeyType, ServiceBox.JIAOFEI) ? in.getStringExtra("typeName") : mItemId);
        mEditType.setText(in.getStringExtra("mType"));
        mEditTitle.setText(in.getStringExtra("mTitle"));

        // Rows per list kind: item for jiaofei and yajin, type for linli, manyidu and yajin, and
        // title for linli and huodong. For example, yajin shows item and type, while tousu hides
        // all three and keeps only the dates.
        boolean items = TextUtils.equals(mKeyType, ServiceBox.JIAOFEI) || TextUtils.equals(mKeyType, ServiceBox.YAJIN);
        boolean type = TextUtils.equals(mKeyType, ServiceBox.LINLI) || TextUtils.equals(mKeyType, ServiceBox.MANYIDU)
                || TextUtils.equals(mKeyType, ServiceBox.YAJIN);
        boolean title = TextUtils.equals(mKeyType, ServiceBox.LINLI) || TextUtils.equals(mKeyType, ServiceBox.HUODONG);
        mTxtItem.setVisibility(items ? View.VISIBLE : View.GONE);
        mEditType.setVisibility(type ? View.VISIBLE : View.GONE);
        mEditTitle.setVisibility(title ? View.VISIBLE : View.GONE);

        mTxtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime(mTxtStart);
            }
        });
        mTxtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime(mTxtEnd);
            }
        });
        mTxtItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseItem();
            }
        });
        setTitleRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("mStartTime", mTxtStart.getText().toString());
                data.putExtra("mEndTime", mTxtEnd.getText().toString());
                // Charge lists send the chosen id as itemName and others send the shown name.
                // typeName always carries the shown name, so it can be displayed when the screen
                // opens again.
                data.putExtra("itemName", TextUtils.equals(mKeyType, ServiceBox.JIAOFEI) ? mItemId : mTxtItem.getText().toString());
                data.putExtra("typeName", mTxtItem.getText().toString());
                // Type and title are trimmed; the dates come from the picker and are sent as
                // shown.
                data.putExtra("mType", mEditType.getText().toString().trim());
                data.putExtra("mTitle", mEditTitle.getText().toString().trim());
                setResult(100, data);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Other list kinds request nothing, so mItems stays empty for them.
        if (TextUtils.equals(mKeyType, ServiceBox.JIAOFEI)) {
            logPresenter.jiaofeiType(Session.getProjectId());
        } else if (TextUtils.equals(mKeyType, ServiceBox.YAJIN)) {
            logPresenter.yajinType(Session.getProjectId());
        }
    }

    private void chooseTime(final TextView target) {
        // The picker allows the last ten years up to now, counting 365-day years. 10L makes the
        // product a long, because 10*365*24*60*60*1000 is 315,360,000,000, far above the int limit
        // of 2,147,483,647.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Writes the picked day as yyyy-MM-dd into whichever box opened the
                        // picker, start or end.
                        target.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "search_time");
    }

    private void chooseItem() {
        // If nothing has loaded yet, or the list kind has no item types, a toast appears instead
        // of an empty dialog.
        if (mItems.isEmpty()) {
            ToastUtils.showShort("暂无类型");
            return;
        }
        // One extra slot holds "全部" at index 0, so three types give four entries, and entry which
        // maps to mItems.get(which - 1).
        final String[] names = new String[mItems.size() + 1];
        names[0] = "全部";
        for (int i = 0; i < mItems.size(); i++) {
            names[i + 1] = mItems.get(i).getName();
        }
        new AlertDialog.Builder(aty).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "全部" clears the item filter.
                mTxtItem.setText(which == 0 ? "" : names[which]);
                // Choosing "全部" also clears the id, so both result keys go back empty.
                mItemId = which == 0 ? "" : mItems.get(which - 1).getId();
            }
        }).show();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only tag "1" carries the type list. A new list replaces the old one instead of adding to
        // it.
        if (TextUtils.equals(tag, "1") && data != null) {
            mItems.clear();
            mItems.addAll((List<ILIDaBean>) data);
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
