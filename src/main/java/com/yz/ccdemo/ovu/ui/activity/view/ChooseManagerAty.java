/*
 * Lets the user pick one DecManagerModel entry for a single level chosen by the integer "key_type"
 * extra: 1000 stage, 1001 floor, 1002 unit, 1003 ground number and 1004 house, following the
 * getters used for each code. initView reads the extras, and initData builds the adapter over
 * mSaveManagers and then calls loadData, which sends the matching presenter request. The presenter
 * answers through updateViewWithTag, which refills that shared list. A row or checkbox tap stores
 * the chosen id and name through setData, and the confirm button returns them as the activity
 * result.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseManagerAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {
    ListView mListView;
    private CommonAdapter<DecManagerModel> mAdapter;
    private List<DecManagerModel> mSaveManagers = new ArrayList<>();
    /**
     * Holds the "key_type" extra, or -1 when it is absent. Any value outside 1000 to 1004 loads
     * nothing, leaves the row text unset and keeps the selection empty, so confirm only shows its
     * prompt.
     */
    private int flag;
    private TextView mTxtTitle;
    private String title;

    /**
     * The current selection, null until a row is picked; each pick overwrites both the id and the
     * name.
     */
    private String mSaveChooseId;
    private String mSaveChooseName;
    private String id;
    private String unitNo;
    private String danyuan;
    @Inject
    LogContract.Presenter logPresenter;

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
    public boolean hasDataInPage() {
        return !mSaveManagers.isEmpty();
    }

    @Override
    public View loadView(LayoutInflater inflater, View savedView) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_choose_manager, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        // The "pos" extra feeds unitNo and "key_unitnu" feeds danyuan; both are used only as
        // request arguments in loadData.
        flag = getIntent().getIntExtra("key_type", -1);
        title = getIntent().getStringExtra("key_data");
        id = getIntent().getStringExtra("key_id");
        unitNo = getIntent().getStringExtra("pos");
        danyuan = getIntent().getStringExtra("key_unitnu");
        setTitleText(title);
        setTitleRight("确定", view -> {
            if (StringUtils.isEmpty(mSaveChooseId)) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择一个选项");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_id", mSaveChooseId);
            intent.putExtra("key_data", mSaveChooseName);
            // The result code is flag itself, so a floor pick returns 1001 and the caller tells
            // levels apart by code; the id and name travel as "key_id" and "key_data".
            setResult(flag, intent);
            finish();
        });
        View view = setFramTitleView(R.layout.layout_top_manager);
        mTxtTitle = (TextView) view.findViewById(R.id.id_title_txt);
        mTxtTitle.setText("选择 " + title);
    }

    @Override
    public void initData() {
        // The adapter wraps mSaveManagers itself, so updateViewWithTag changes that list in place
        // and only has to call notifyDataSetChanged.
        mAdapter = new CommonAdapter<DecManagerModel>(aty, mSaveManagers, R.layout.item_choose_project) {
            @Override
            public void convert(ViewHolder holder, DecManagerModel item) {
                if (item == null) {
                    return;
                }
                TextView mProjectNameTxt = (TextView) holder.getViewById(R.id.id_project_name_txt);

                if (flag == 1000) {
                    mProjectNameTxt.setText(item.getStageName());
                } else if (flag == 1001) {
                    mProjectNameTxt.setText(item.getFloorName());
                } else if (flag == 1002) {
                    mProjectNameTxt.setText(item.getUnitName());
                } else if (flag == 1003) {
                    mProjectNameTxt.setText(item.getGroundNo());
                } else if (flag == 1004) {
                    mProjectNameTxt.setText(item.getHouseName());
                }
                CheckBox checkBox = (CheckBox) holder.getView(R.id.id_project_checkbox);
                // Check state comes from checkMap by row position, defaulting to false, so a
                // reused row does not keep an old tick.
                checkBox.setChecked(checkMap.get(holder.getPosition(), false));
                checkBox.setOnClickListener(view -> {
                    // The position is read at click time, not bind time, and the same setData and
                    // setCheckAtPosFalse calls as a row tap follow.
                    DecManagerModel model = (DecManagerModel) mAdapter.getItem(holder.getPosition());
                    setData(model);
                    mAdapter.setCheckAtPosFalse(holder.getPosition(), true);
                });
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setData(mSaveManagers.get(position));
        mAdapter.setCheckAtPosFalse(position, true);
    }

    /**
     * Copies the id and label for the current level; for 1002 the id is the unit number, and for
     * 1003 both values are the ground number.
     */
    private void setData(DecManagerModel model) {
        if (flag == 1000) {
            mSaveChooseId = model.getStageId();
            mSaveChooseName = model.getStageName();
        } else if (flag == 1001) {
            mSaveChooseId = model.getFloorId();
            mSaveChooseName = model.getFloorName();
        } else if (flag == 1002) {
            mSaveChooseId = model.getUnitNu();
            mSaveChooseName = model.getUnitName();
        } else if (flag == 1003) {
            mSaveChooseId = model.getGroundNo();
            mSaveChooseName = model.getGroundNo();
        } else if (flag == 1004) {
            mSaveChooseId = model.getId();
            mSaveChooseName = model.getHouseName();
        }
    }

    private void loadData() {
        if (flag == 1000) {
            logPresenter.getDecManagerQi("");
        } else if (flag == 1001) {
            logPresenter.getDecManagerFloor(id, "");
        } else if (flag == 1002) {
            logPresenter.getDecManagerUnit(id);
        } else if (flag == 1003) {
            logPresenter.getDecManagerCeng(id, unitNo);
        } else if (flag == 1004) {
            logPresenter.getDecManagerHouse(unitNo, danyuan, id);
        }
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only list responses tagged "get_managerments" are handled; null data is ignored and the
        // old rows stay.
        if (data != null && TextUtils.equals(tag, "get_managerments")) {
            List<DecManagerModel> ms = (List<DecManagerModel>) data;
            if (!ms.isEmpty()) {
                mSaveManagers.clear();
                mSaveManagers.addAll(ms);
                mAdapter.notifyDataSetChanged();
            } else {
                mSaveManagers.clear();
                dataStatus(3);
            }
        }
    }

    @Override
    public void attachView() {
        // logPresenter stays null until setupActivityComponent injects it, so this call needs
        // injection to have run first.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean show) {
        toLoginActBase(show);
    }
}
