/*
 * Last step of the log filter chain. It receives a dept id under "key_id", asks the presenter for
 * that dept's persons, and lists them with a checkbox on each row, so several can be ticked.
 * Ticked person ids are kept in mSavePersons, which is fed only by each checkbox's checked-change
 * listener. The title-bar button rejects an empty selection. Otherwise it joins the ids with
 * commas, posts them as a "refresh_log_1" BaseEvent and finishes, and FilterDepentsLogAty and
 * FilterProjectLogAty react to that event. This screen only posts and never registers on EventBus.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.log.LogParkModel;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FilterPersonLogAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {
    private List<LogParkModel> mProjects = new ArrayList<>();
    private CommonAdapter<LogParkModel> mProjectAdp;
    @Inject
    LogContract.Presenter logPresenter;
    ListView mListV;
    /**
     * Holds each ticked person id at most once, in the order ticked; the contains checks in the
     * listener keep duplicates out.
     */
    private List<String> mSavePersons = new ArrayList<>();
    private String mSavedeptId;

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
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mProjects.isEmpty();
    }

    @Override
    public View loadView(LayoutInflater mInflater, View mRoot) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_filter_log, null, false));
    }

    @Override
    public void initView() {
        mSavedeptId = getIntent().getStringExtra("key_id");
        setTitleText("选择人员");
        setTitleRight("完成", v -> {
            if (mSavePersons.isEmpty()) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择人员");
            } else {
                // Example: ["a","b"] builds "a,b," and deleteCharAt drops the final comma to give
                // "a,b". Each append adds a comma and the isEmpty check above ensures at least one
                // id, so length() - 1 is never negative.
                StringBuilder mBuilder = new StringBuilder();
                for (int i = 0; i < mSavePersons.size(); i++) {
                    mBuilder.append(mSavePersons.get(i) + ",");
                }
                mBuilder.deleteCharAt(mBuilder.length() - 1);
                BaseEvent model = new BaseEvent();
                model.data = "refresh_log_1";
                model.id = mBuilder.toString();
                EventBus.getDefault().post(model);
                finish();
            }
        });
        mProjectAdp = new CommonAdapter<LogParkModel>(aty, mProjects, R.layout.item_filter_project) {
            @Override
            public void convert(ViewHolder holder, LogParkModel item) {
                CheckBox mBox = holder.getView(R.id.id_filter_checkbox);
                // A box click only toggles state in the adapter through setCheckAtPosition;
                // mSavePersons is changed by the checked-change listener below.
                mBox.setOnClickListener(v -> {
                    mProjectAdp.setCheckAtPosition(holder.getPosition());
                });
                // Attached before setChecked below, so restoring a reused row's tick reports to
                // the listener for this row's item, not the item the view showed before. A restore
                // from checked to unchecked therefore removes this item's id, not the previous
                // row's.
                mBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!mSavePersons.contains(item.getPersonId())) {
                                mSavePersons.add(item.getPersonId());
                            }
                        } else {
                            if (mSavePersons.contains(item.getPersonId())) {
                                mSavePersons.remove(item.getPersonId());
                            }
                        }
                    }
                });

                mBox.setChecked(checkMap.get(holder.getPosition(), false));
                holder.setText(R.id.id_filter_title_txt, item.getName());
            }
        };
        mListV.setAdapter(mProjectAdp);
        mListV.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        logPresenter.getPersons(mSavedeptId,"");
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Handled like the other filter screens. A null person list leads to dataStatus(2) and an
        // empty list to dataStatus(3), and the existing rows are kept in both cases.
        if (data != null && TextUtils.equals(tag, "get_persons")) {
            LogProjectModel model = (LogProjectModel) data;
            List<LogParkModel> mList = model.getPersonList();
            if (mList != null) {
                if (mList.isEmpty()) {
                    dataStatus(3);
                } else {
                    mProjects.clear();
                    mProjects.addAll(mList);
                    mProjectAdp.notifyDataSetChanged();
                }
            } else {
                dataStatus(2);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Does not edit mSavePersons itself; the selection changes only when a bound checkbox's
        // checked state changes.
        mProjectAdp.setCheckAtPosition(position);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }

}
