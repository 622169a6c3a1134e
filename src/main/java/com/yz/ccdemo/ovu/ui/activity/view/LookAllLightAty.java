/*
 * Shows a paged list of monthly work highlights, fetched through the injected weekly presenter for
 * the id and time passed in the launching intent. Each row shows a numbered label, a title,
 * content, the project name, a time and a grid of images parsed from a comma-separated path
 * string. Tapping an image stores that row's image list in StaticObjectUtils and opens
 * ImageDetailsActivity at the tapped index. Pull-down, the base class refresh callback and the
 * first load all reload from the start, while pull-up appends. Results arrive in
 * updateViewWithLoadMore, which edits mLights, the same list the row adapter reads, and then
 * notifies the adapter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.weekly.WeekLyLightSpotModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LookAllLightAty extends BaseCommAty implements WeekLyContract.View, BaseCommAty.IRefreshPageListener ,  SwipyRefreshLayout.OnRefreshListener {
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    /**
     * Filled by setupActivityComponent and null until then, so attachView and loadData must run
     * after injection.
     */
    @Inject
    WeekLyContract.Presenter weeklyPresenter;

    /**
     * Backing list shared with mOrderAdp, because the adapter is built on this same instance;
     * changes only show after notifyDataSetChanged.
     */
    private List<WeekLyLightSpotModel> mLights = new ArrayList<>();
    private CommonAdapter<WeekLyLightSpotModel> mOrderAdp;
    /**
     * id and createTime are read from the "key_id" and "key_time" extras in initView and sent with
     * every load.
     */
    private String id;
    private String createTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so the colour is set again after returning from another
        // screen.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent with WeekLyModule bound to this view and injects weeklyPresenter
        // through it.
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_look_all_light, null, false));
    }

    @Override
    public boolean hasDataInPage() {
        // True once at least one highlight has been loaded.
        return !mLights.isEmpty();
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("每月工作亮点");

        id = getIntent().getStringExtra("key_id");
        createTime = getIntent().getStringExtra("key_time");

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the layout fire onRefresh for a pull-down at the top and a pull-up at the
        // bottom, and onRefresh tells the two apart.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH); //下拉加载
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        mOrderAdp = new CommonAdapter<WeekLyLightSpotModel>(aty, mLights, R.layout.item_look_light) {

            @Override
            public void convert(ViewHolder holder, final WeekLyLightSpotModel model) {
                if (model == null) {
                    return;
                }
                // The label is numbered from 1 by row position, so row 0 shows 亮点1 and row 2 shows
                // 亮点3.
                holder.setText(R.id.id_light_img, "亮点" + (holder.getPosition() + 1));
                holder.setText(R.id.id_light_title_txt, model.getLightspotTitle());
                holder.setText(R.id.id_light_content_txt, model.getLightspotContent());
                holder.setText(R.id.id_project_name_txt, Session.getProjectName());
                holder.setText(R.id.id_light_time_txt, model.getModifyTime());
                List<String> urls = new ArrayList<>();
                String imgPaths = model.getImgPaths();
                // Comma-separated paths become one URL each, so "a.jpg,b.jpg" gives two grid
                // cells, a path with no comma gives one, and an empty string gives none, leaving
                // the grid empty.
                if (!StringUtils.isEmpty(imgPaths)) { //拍照
                    if (imgPaths.contains(",")) {
                        String[] photoPathArr = imgPaths.split(",");
                        urls.addAll(Arrays.asList(photoPathArr));
                    } else {
                        urls.add(imgPaths);
                    }
                }
                //网格状照片列表
                MyGridView myGridView = (MyGridView) holder.getViewById(R.id.id_light_gridv);
                // A new grid adapter is made on every bind because each row has its own image
                // list.
                myGridView.setAdapter(new CommonAdapter<String>(aty, urls, R.layout.item_look_pic) {
                    @Override
                    public void convert(ViewHolder holder, String value) {
                        ImageView imageView = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                        ImageView imgDelTb = (ImageView) holder.getViewById(R.id.id_del_img);
                        imageView.setVisibility(View.VISIBLE);
                        // The delete badge in the picture cell layout is hidden, leaving the grid
                        // view-only.
                        imgDelTb.setVisibility(View.GONE);
                        com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, ImageUtils.setImagePath(value), R.color.color_f5f5f5, R.color.color_f5f5f5, imageView);
                    }
                });
                //照片点击
                myGridView.setOnItemClickListener((adapterView, view, position, l) -> {
                    // At click time the paths are read again from mLights at the holder's current
                    // position, not from the bound model, and are split by the same rule as above.
                    String photoPathsTime = mLights.get(holder.getPosition()).getImgPaths();
                    List<String> urls1 = new ArrayList<>();
                    if (!StringUtils.isEmpty(photoPathsTime)) { //拍照
                        if (photoPathsTime.contains(",")) {
                            String[] photoPathArr = photoPathsTime.split(",");
                            urls1.addAll(Arrays.asList(photoPathArr));
                        } else {
                            urls1.add(photoPathsTime);
                        }
                    }
                    // The list is stored before the launch below; the cast holds because urls1 is
                    // built as an ArrayList.
                    StaticObjectUtils.setImageUrls((ArrayList<String>) urls1);
                    // position is the tapped cell within this row's grid, so it indexes the list
                    // just stored.
                    toDetailPreAct(position);
                });
            }
        };
        mListV.setAdapter(mOrderAdp);
        setOnRefreshDataListener(this);
        // The first page is requested after the adapter is attached, so the results have a list to
        // fill.
        loadData(false);
    }

    private void toDetailPreAct(int position) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 2);
        // Started with request code 10 and key_type 2.
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * isLoadMore false asks the presenter for a fresh first page and true asks for the next page;
     * both requests carry id and createTime.
     */
    public void loadData(boolean isLoadMore) {
        weeklyPresenter.showWeekLyInfo(isLoadMore, id, createTime);
    }

    @Override
    public <T> void updateViewWithLoadMore(T datas, boolean isLoadMore, String errorMsg) {
        // The spinner is stopped first, so it ends for every result, including null.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        if (datas != null) {
            // datas is taken to be a List of WeekLyLightSpotModel; a value that is not a List
            // fails this cast.
            List<WeekLyLightSpotModel> neighbors = (List<WeekLyLightSpotModel>) datas;
            // A fresh load replaces the rows, and a load-more appends to them.
            if (!isLoadMore) {
                mLights.clear();
            }
            mLights.addAll(neighbors);
            mOrderAdp.notifyDataSetChanged();
            // On an empty result after a fresh load, the list is now empty and dataStatus(3) is
            // shown; after a load-more, the existing rows stay and a "no more data" toast appears.
            if (neighbors.isEmpty()) {
                if (!isLoadMore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
        } else {
            // Null data shows the same status 3 without touching mLights, so rows from an earlier
            // load stay in the list.
            dataStatus(3);
        }
    }

    @Override
    public void refreshPage() {
        // Registered with setOnRefreshDataListener in initData; it reloads from the first page.
        loadData(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP (pull-down) reloads, and any other direction, meaning a pull-up at the bottom, loads
        // more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void attachView() {
        // Called from initPresenter, so weeklyPresenter must already be injected.
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean fromServer) {
        toLoginActBase(fromServer);
    }

}
