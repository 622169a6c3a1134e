/*
 * Lists equipment for a chosen location and lets the user pick one item. The presenter loads items
 * and hands them back through updateDatas, which appends them to dataBeans for the adapter. A
 * SelectHome event on Rxbus, or a keyboard search by number or by name, clears the selection and
 * the list and then reloads. Tapping a row marks that row alone as selected and fills equipmentID.
 * OK posts that EquipmentId on Rxbus and closes the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.callback.SelectEquipmentItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentList;
import com.yz.ccdemo.ovu.framework.model.rxbus.EquipmentId;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;
import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule;
import com.yz.ccdemo.ovu.ui.adapter.EquipmentListAdapter;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * 选择设备位置
 */
public class SelectEquipmentLocationActivity extends BaseActivity implements SelectEquipmentLocationContract.View {
    /**
     * Filled by the injector run from setupActivityComponent; setPresenter can also replace it.
     */
    @Inject
    SelectEquipmentLocationContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_bswz)
    RelativeLayout rlBswz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.rv_sblist)
    RecyclerViewFinal rvSblist;
    @BindView(R.id.et_sbname)
    EditText etSbname;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayoutFinal refreshLayout;
    @BindView(R.id.tv_worktype)
    TextView tvAddress;
    private EquipmentListAdapter<EquipmentList.DataBean> adapter;
    /**
     * Grows only by appending in updateDatas. Each reload assigns a new empty list, so the next
     * results start fresh; the adapter keeps its old list until updateDatas passes it the new one.
     * Positions from the item callback are checked against this field.
     */
    private List<EquipmentList.DataBean> dataBeans = new ArrayList<>();
    private String addressId;
    /**
     * Starts as an empty string, while floorId starts as null, so the first load sends null for
     * the floor and "" for the stage.
     */
    private String stageId = "";
    private String floorId;
    private String houseId;
    private Disposable disposable;
    /**
     * Null means nothing is chosen. The OK button checks it, and every new location or search sets
     * it back to null.
     */
    private EquipmentId equipmentID = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initListener having already assigned disposable. Disposing here stops the
        // Rxbus subscription from reaching this activity after it is destroyed.
        disposable.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_select_equipment_location);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvSblist.setHasFixedSize(true);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSblist.addItemDecoration(new GridItemDividerDecoration(mContext, R.dimen.divider_height, R.color.line));
        rvSblist.setItemAnimator(new DefaultItemAnimator());
        rvSblist.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new EquipmentListAdapter<>(mContext, R.layout.item_equipment, dataBeans);
        adapter.setCallBack(new SelectEquipmentItemCallBack() {
            @Override
            public void selectEquipment(int position) {
                // Drops positions outside the current list, for example when the list was just
                // replaced by an empty one.
                if (position < 0 || position >= dataBeans.size()) {
                    return;
                }
                // Keeps a single selection: every row is cleared before the tapped row is marked.
                for (EquipmentList.DataBean dataBean : dataBeans) {
                    dataBean.setSelect(false);
                }
                EquipmentList.DataBean dataBean = dataBeans.get(position);
                dataBean.setSelect(true);
                adapter.notifyDataSetChanged();
                // A new EquipmentId is built on each tap. Text fields that are null or empty
                // become "", so a receiver always gets non-null strings for them. The id is turned
                // into a string, and latitude and longitude are copied as they are.
                equipmentID = new EquipmentId();
                equipmentID.setId(String.valueOf(dataBean.getId()));
                equipmentID.setLatitude_(dataBean.getLatitude_());
                equipmentID.setLongitude_(dataBean.getLongitude_());
                equipmentID.setName(dataBean.getName());
                equipmentID.setAddress(TextUtils.isEmpty(dataBean.getAddress()) ? "" : dataBean.getAddress());
                equipmentID.setBm(TextUtils.isEmpty(dataBean.getLoc_simple_name()) ? "" : dataBean.getLoc_simple_name());
                equipmentID.setSimpleName(TextUtils.isEmpty(dataBean.getEquip_simple_name()) ? "" : dataBean.getEquip_simple_name());
                equipmentID.setFl(TextUtils.isEmpty(dataBean.getType_name()) ? "" : dataBean.getType_name());
                equipmentID.setXh(TextUtils.isEmpty(dataBean.getModel_name()) ? "" : dataBean.getModel_name());

            }
        });
        rvSblist.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The first load uses no search text. The last argument is -1 here, 0 for a number search
        // and 1 for a name search.
        presenter.getEquipmentList(floorId, stageId, "", "", -1);
    }

    @Override
    public void initListener() {
        //事件的接收
        disposable = Rxbus.getDefault().toObservable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof SelectHome) {
                            // Stores the chosen location, clears the selection and the list, and
                            // reloads with the new floor and stage ids. addressId and houseId are
                            // stored but not sent with the request.
                            tvAddress.setText(((SelectHome) o).getHome());
                            addressId = ((SelectHome) o).getId();
                            stageId = ((SelectHome) o).getStageId();
                            floorId = ((SelectHome) o).getFloorId();
                            houseId = ((SelectHome) o).getHouseId();
                            equipmentID = null;
                            dataBeans = new ArrayList<>();
                            presenter.getEquipmentList(floorId, stageId, "", "", -1);
                        }
                    }
                });
        etBz.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false. Whitespace-only text passes this check but is sent trimmed, as an empty
                // string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.showShort("设备编号不能为空");
                    } else {
                        equipmentID = null;
                        dataBeans = new ArrayList<>();
                        // Searches by number inside the current floor and stage, with the number
                        // as the third argument and mode 0.
                        presenter.getEquipmentList(floorId, stageId, etBz.getText().toString().trim(), "", 0);
                    }
                    return true;
                }
                return false;
            }
        });
        etSbname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.showShort("设备名称不能为空");
                    } else {
                        equipmentID = null;
                        dataBeans = new ArrayList<>();
                        // Searches by name, with the name as the fourth argument and mode 1.
                        presenter.getEquipmentList(floorId, stageId, "", etSbname.getText().toString().trim(), 1);
                    }
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh indicator at once without reloading any data.
                refreshLayout.onRefreshComplete();
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        // Builds the subcomponent with a module bound to this view, then fills the presenter and
        // sharedPreferences fields.
        App.getAppComponent().plus(
                new SelectEquipmentLocationModule(this))
                .inject(this);
    }

    @Override
    public void setPresenter(SelectEquipmentLocationContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public String getToken() {
        // Returns null when no token is saved.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public String getParkId() {
        // Comes from the launching Intent and is passed on to the location picker.
        return getIntent().getStringExtra("PARK_ID");
    }

    @Override
    public void updateDatas(List<EquipmentList.DataBean> dataBeans) {
        // Appends instead of replacing, then hands the adapter the same list reference.
        this.dataBeans.addAll(dataBeans);
        if (adapter != null) {
            adapter.setmDatas(this.dataBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toLoginAct(boolean isRealnameModule) {

    }

    @OnClick({R.id.iv_back, R.id.rl_bswz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.rl_bswz:
                // Opens the location picker with this screen's park id. The chosen place comes
                // back through the SelectHome handler in initListener.
                Intent intent = new Intent(mContext, SelectMattertForEquipmentActivity.class);
                intent.putExtra("PARK_ID", getParkId());
                startActivity(intent);
                break;
            case R.id.tv_ok:
                if (equipmentID == null) {
                    ToastUtils.showShort("请先选择设备");
                } else {
                    // Only runs once a row has been tapped; the event carries the EquipmentId
                    // built in selectEquipment.
                    Rxbus.getDefault().send(equipmentID);
                    finish();
                }
                break;
        }
    }

}
