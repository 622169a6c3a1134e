/*
 * Shows a paged, filterable list of fire-alarm work orders and opens a detail screen for a tapped
 * row. The filters live in a custom header: a category picker sets type, a date picker fills the
 * time label, and an address box holds a keyword. loadData reads the label and the box each time
 * and passes them, with type, to the injected presenter. The presenter replies through
 * updateViewWithLoadMore, which replaces or appends rows in mFireDatas, the same list the adapter
 * displays. firePresenter is only set by setupActivityComponent, so that must run before
 * attachView or any load uses it.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.fire.FireList;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.adapter.FireListAdp;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.dialog.AddressPickerDialogBuilder;
import com.yz.ccdemo.ovu.widget.loopview.OnItemSelectedListener;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import butterknife.BindView;
import counterview.yz.com.commonlib.view.RecyclerViewFinal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FireOrderAty extends BaseCommAty implements
        View.OnClickListener,
        SwipyRefreshLayout.OnRefreshListener,
        FireContract.View, BaseCommAty.IRefreshPageListener {

    @BindView(R.id.id_no_data_txt)
    TextView mTxtNoData;
    @BindView(R.id.id_fire_refresh_ll)
    SwipyRefreshLayout refreshLayout;
    @BindView(R.id.id_fire_recycle)
    RecyclerViewFinal rvFirstdl;

    private TextView mTxtTitle;//全部
    private ImageView mImgTitle;
    private TextView mTxtTime; //时间
    private ImageView mImgTime;
    private EditText mEditAddress; //地址
    private TextView mTxtOrderTitle;

    private FireListAdp mFireAdp;
    /**
     * Backing list shared by reference with mFireAdp; it is cleared and refilled in place and
     * never reassigned, so the adapter only needs notifyDataSetChanged.
     */
    private List<FireList> mFireDatas = new ArrayList<>();

    /**
     * Last filter values sent; loadData overwrites both from the header views before every
     * request, so between calls they are not the source of truth.
     */
    private String mTime;
    private String mAddress;
    @Inject
    FireContract.Presenter firePresenter;

    /**
     * Set from the "key_type" extra, defaulting to -1. The header picker later overwrites it with
     * the picked entry's code (0, 1 or -1).
     */
    private int type;//0 代表全部 -1 错报 1 火警

    /**
     * Picker entries are rebuilt on every chooseTitle call; their order fixes the index-to-type
     * mapping used there.
     */
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the FireModule subcomponent for this activity and injects firePresenter, which
        // attachView and every request dereference.
        App.getAppComponent().plus(new FireModule(FireOrderAty.this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parent) {
        return super.loadView(inflater, inflater.inflate(com.yz.ccdemo.ovu.R.layout.aty_fire_order, null, false));
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    public boolean hasDataInPage() {
        // True once at least one row is held; an empty list means nothing has been loaded or the
        // last fresh load came back empty.
        return !mFireDatas.isEmpty();
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        refreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);

        // BOTH lets a pull from the top reload and a pull from the bottom load more; onRefresh
        // tells them apart.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);

        refreshLayout.setOnRefreshListener(this);

        // The header must be bound here, before the type check below, because mTxtOrderTitle is
        // only assigned inside initV.
        initV(setFramTitleView(R.layout.layout_fire_top));

        // Without the extra, type is -1, which takes the else branch and shows the false-alarm
        // title.
        type = getIntent().getIntExtra("key_type", -1);

        if (type == 0) {
            mTxtOrderTitle.setText("参与总单量");
        } else if (type == 1) {
            mTxtOrderTitle.setText("火警单");
        } else {
            mTxtOrderTitle.setText("误报单");
        }

        rvFirstdl.setLayoutManager(new LinearLayoutManager(this));
        rvFirstdl.setHasFixedSize(true);
        rvFirstdl.setItemAnimator(new DefaultItemAnimator());
        rvFirstdl.addItemDecoration(new GridItemDividerDecoration(
                FireOrderAty.this, R.dimen.divider_height, R.color.line));

        mFireAdp = new FireListAdp(R.layout.item_fire_num, mFireDatas);
        rvFirstdl.setAdapter(mFireAdp);

        // The click position is used directly as an index into mFireDatas, the list the adapter
        // was built over.
        mFireAdp.setOnItemChildClickListener((adapter, view, position) -> {

            FireList bean = mFireDatas.get(position);

            Intent intent = new Intent(aty, FireOrderDetailAty.class);
            // The detail screen reads both extras with getStringExtra and shows the fire-alarm
            // layout only when key_type equals "1".
            intent.putExtra("key_id", bean.getWorkunitId());
            intent.putExtra("key_type", bean.getType());
            showActivity(aty, intent);

        });

        // Registers this activity so the base class can trigger refreshPage, which reloads from
        // the first page.
        setOnRefreshDataListener(this);

    }

    private void initV(View view) {

        // These views belong to the custom header from layout_fire_top rather than the activity
        // body, so they are looked up on that view instead of being bound by annotation.
        mTxtOrderTitle = view.findViewById(R.id.id_order_title_txt);

        view.findViewById(R.id.id_titlebar_back_txt).setOnClickListener(this);

        view.findViewById(R.id.id_fire_all_linear).setOnClickListener(this);

        view.findViewById(R.id.id_fire_time_linear).setOnClickListener(this);

        view.findViewById(R.id.id_fire_search_img).setOnClickListener(this);

        mTxtTitle = view.findViewById(R.id.id_fire_all_txt);
        mImgTitle = view.findViewById(R.id.id_caret_all_img);
        mTxtTime = view.findViewById(R.id.id_fire_time_txt);
        mImgTime = view.findViewById(R.id.id_caret_time_img);
        mEditAddress = view.findViewById(R.id.id_fire_address_edit);

        // The time label doubles as the date filter; loadData treats the placeholder 时间 as "no
        // date".
        mTxtTitle.setText("全部");
        mTxtTime.setText("时间");

    }

    @Override
    public void initData() {
        loadData(false);
    }


    /**
     * Every call re-reads the filters from the header, so a change to any picker or to the address
     * box takes effect on the next load, whether fresh or load-more. For example, with the label
     * still showing 时间 and the box holding " main st ", the presenter gets time "" and address
     * "main st" with the current type.
     */
    public void loadData(boolean isLoadMore) {

        mTime = mTxtTime.getText().toString().trim();
        mAddress = mEditAddress.getText().toString().trim();

        if (TextUtils.equals("时间", mTime)) {
            mTime = "";
        }

        firePresenter.getFireList(mTime, mAddress, type, isLoadMore);

    }

    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean needLogin) {
        toLoginActBase(needLogin);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.id_titlebar_back_txt:
                finish();
                break;
            case R.id.id_fire_all_linear:
                chooseTitle();
                break;
            case R.id.id_fire_time_linear:
                chooseTime();
                break;
            case R.id.id_fire_search_img:
                // The search button refuses an empty keyword with a toast; loadData reads the box
                // again itself, so this value only serves the check.
                mAddress = mEditAddress.getText().toString().trim();
                if (StringUtils.isEmpty(mAddress)) {
                    ToastUtils.showShort("请输入搜索关键字");
                    return;
                }

                loadData(false);

                break;
        }

    }

    private void chooseTitle() {

        // Clearing first keeps the list at three entries when the picker is opened repeatedly.
        mTitles.clear();
        mTitles.add("全部");
        mTitles.add("火警单");
        mTitles.add("误报单");

        AddressPickerDialogBuilder instance = AddressPickerDialogBuilder.getInstance(aty);
        // Scrolling the wheel updates type and the label immediately, and both cancel and OK
        // dismiss and reload, so whichever entry was last selected is used either way.
        instance.isCancelable(true)
                .setCancel(v -> {
                    instance.dismiss();
                    loadData(false);
                })
                .setLoopViewDatas(mTitles)
                .setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        mTxtTitle.setText(mTitles.get(index));
                        // Maps the wheel index to the server code: 0 (全部) stays 0, 1 (火警单) stays
                        // 1, and 2 (误报单) becomes -1.
                        type = index == 2 ? -1 : index;
                    }
                })
                .setOk(v -> {
                    instance.dismiss();
                    loadData(false);
                })
                .show();
    }

    private void chooseTime() {

        TimePickerDialog dialog = new TimePickerDialog
                .Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                        // A non-positive value is ignored, leaving the label and the list as they
                        // were.
                        if (millseconds > 0) {
                            // The formatted day is written into the label because loadData reads
                            // the date filter from there, not from mTime.
                            mTime = TimeUtils.getDataTime("yyyy-MM-dd", millseconds + "");
                            mTxtTime.setText(mTime);

                            loadData(false);
                        }


                    }
                })
                .build();

        dialog.show(getSupportFragmentManager(), "hour_minute");

    }


    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String key) {

        // The spinner is stopped whatever the result, so a finished request never leaves it
        // running.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        mTxtNoData.setVisibility(View.GONE);

        if (data != null) {

            List<FireList> temps = (List<FireList>) data;

            // An empty first page hides the list, shows the no-data text and reports status 3 to
            // the base class; an empty load-more only shows a toast and keeps the rows already
            // shown.
            if (temps.isEmpty()) {
                if (!isLoadMore) {
                    dataStatus(3);
                    refreshLayout.setVisibility(View.GONE);
                    mTxtNoData.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            } else {
                // A fresh load replaces the rows; a load-more appends below the existing ones.
                if (!isLoadMore) {
                    mFireDatas.clear();
                }

            }

            // Adding an empty page changes nothing, so this append is shared by every branch.
            mFireDatas.addAll(temps);
            mFireAdp.notifyDataSetChanged();

        }
    }


    @Override
    public void refreshPage() {
        loadData(false);
    }


    @Override
    public void onLoadingStatus(IViewController iViewController, boolean isLoadMore, int key, int status, String tags, boolean isLoading) {
        // Stops the pull indicator before the base class handles the status, so it does not keep
        // spinning whatever status arrives.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(iViewController, isLoadMore, key, status, tags, isLoading);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // A top pull reloads the first page; any other direction, which with BOTH set is the
        // bottom, loads more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

}
