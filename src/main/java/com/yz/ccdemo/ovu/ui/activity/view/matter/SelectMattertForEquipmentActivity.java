/*
 * Lets the user pick a stage and then a building from a park hierarchy, and publishes the choice
 * on Rxbus. Each level is one page of a NoScrollViewPager holding a RecyclerView, and page i uses
 * datasList.get(i), adapters.get(i) and viewList.get(i). The presenter delivers the whole tree
 * through setParkInfoByIdList and fills the first list through setFisrtlevel. Row clicks come back
 * as SelectHouseRb events, which mark one row per level and build selectHome. The next button
 * checks the current level, fills the next list from the stored tree and moves the pager; OK sends
 * selectHome and closes.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.local.SelectHouse;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkInfoById;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHouseRb;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;
import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule;
import com.yz.ccdemo.ovu.ui.adapter.SelectMatterAdapter;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.NoScrollViewPager;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectMattertForEquipmentActivity extends BaseActivity implements SelectMatterHouseContract.View {


    /**
     * The widget fields are assigned by SelectMattertForEquipmentActivity_ViewBinding and set back
     * to null by its unbind.
     */
    ImageView ivBack;
    NoScrollViewPager novp;
    TextView tvNext;
    RelativeLayout rlBottom;
    CoordinatorLayout clMain;
    TextView tv1;
    TextView tv2;
    ImageView iv1;
    RelativeLayout rlNext;
    TextView tvOk;
    EditText searchKeyEdit;


    /**
     * Assigned by SelectMattertForEquipmentActivity_MembersInjector when setupActivityComponent
     * injects this activity through the app component's module.
     */
    @Inject
    SelectMatterHouseContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;


    /**
     * One inflated page per level, in level order; MyPagerAdapter serves pages straight from this
     * list.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Page titles by index, read by MyPagerAdapter.getPageTitle, so it needs one entry per page in
     * viewList.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * One more than the index of the visible page: it starts at 1 with page 0 showing, and
     * changeTextViewStatus shows page 1 and raises it to 2.
     */
    private int currentIndex = 1;
    /**
     * The full tree from the presenter, indexed by clickpositionFirst and clickpositionSecond to
     * reach the children of the chosen rows; it stays null until setParkInfoByIdList runs.
     */
    private List<ParkInfoById> parkInfoByIds;
    /**
     * The Rxbus subscription made in initListener and disposed in onDestroy.
     */
    private Disposable sub;


    /**
     * Text and id of the most recently clicked row at any level, overwritten on every click event.
     */
    private String bsfw;
    private String bsfwid;
    private int clickpositionFirst = 0;//第一级点击的下标
    private int clickpositionSecond = 0;//第二级点击的下标
    private int clickpositionthird = 0;//第三级点击的下标
    private List<TextView> textViews = new ArrayList<>();//滑动tab

    /**
     * Each adapter is built with the list of the same index in datasList, and click handling reads
     * rows back through getDatas().
     */
    private List<SelectMatterAdapter<SelectHouse>> adapters = new ArrayList<>();//各层级数据适配器
    private List<List<SelectHouse>> datasList = new ArrayList<>();//各层级数据的数据源

    /**
     * Gathers the chosen text and ids: setId always holds the latest clicked id, while stageId and
     * floorId keep the id of their own level.
     */
    private SelectHome selectHome = new SelectHome();//选中的分期/楼栋/房间

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar colour is set again each time the activity comes
        // back to the front.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    /**
     * 页面销毁取消订阅
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Rxbus subscription so click events stop reaching this destroyed activity.
        sub.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_selec_mattert_forequipment);
    }


    @Override
    public void initData() {
        // The titles and tab views are added in page order, index 0 for the stage page and 1 for
        // the building page.
        titleList.add("选择分期");
        titleList.add("楼栋");
        textViews.add(tv1);
        textViews.add(tv2);


        /**
         * 获取全部数据
         */
        presenter.getParkByID(getToken(), getParkId(), "3");

        // setFisrtlevel writes into datasList.get(0) and adapters.get(0), which the loop below
        // creates.
        viewList.clear();
        adapters.clear();
        //设置viewpager
        for (int i = 0; i < 2; i++) {
            // Each pass builds one level: an empty list, a page, and an adapter on that list.
            View view = View.inflate(mContext, R.layout.item_matterselect, null);
            List<SelectHouse> list = new ArrayList<>();
            //给该层数据设置层级
            for (SelectHouse selectHouse : list) {
                selectHouse.setLevel(i);
            }

            // The list is stored at index i, the same index the branch in initListener and the
            // setXlevel methods use for this level.
            datasList.add(list);
            //设置该层的适配器
            SelectMatterAdapter<SelectHouse> adapter = new SelectMatterAdapter<SelectHouse>(mContext, mActivity, R.layout.item_selectmatter, datasList.get(i));
            // Each page's RecyclerView gets its own layout manager, divider and animator.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_selet);
            recyclerView.setHasFixedSize(true);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
            recyclerView.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.divider_height, R.color.line));//设置分割线
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            viewList.add(view);

            adapters.add(adapter);
        }

        // One pager adapter serves every page; page changes are made by changeTextViewStatus
        // calling setCurrentItem.
        MyPagerAdapter adapter = new MyPagerAdapter();
        novp.setNoScroll(true);
        novp.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        // Events from the shared Rxbus arrive here and are filtered by type, so other events sent
        // on the bus are ignored.
        sub = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof SelectHouseRb) {
                    SelectHouseRb selectHouseRb = (SelectHouseRb) o;
                    // The event's level picks the list and adapter; its position is the row index
                    // within that list.
                    if (selectHouseRb.getLevel() == 0) {
                        clickpositionFirst = selectHouseRb.getPosition();


                        //第一级的点击操作
                        for (SelectHouse selectHouse : datasList.get(0)) {
                            selectHouse.setSelcet(false);
                        }
                        // The rows are cleared first and only the clicked index is set again, so
                        // at most one row per level is selected: clicking row 2 after row 0 leaves
                        // only row 2 marked.
                        for (int i = 0; i < datasList.get(0).size(); i++) {
                            if (i == selectHouseRb.getPosition()) {
                                datasList.get(0).get(i).setSelcet(true);
                            }
                        }
                        // Text and id come from the adapter's rows at the clicked position, the
                        // same index that was just marked.
                        bsfw = adapters.get(0).getDatas().get(selectHouseRb.getPosition()).getText();
                        bsfwid = adapters.get(0).getDatas().get(selectHouseRb.getPosition()).getId();
                        // At this level the id, stageId and the stage text all come from the
                        // clicked stage.
                        selectHome.setHome(bsfw);
                        selectHome.setId(bsfwid);
                        selectHome.setStageId(bsfwid);
                        adapters.get(0).notifyDataSetChanged();

                    } else if (selectHouseRb.getLevel() == 1) {
                        // Kept so setThirdlevel can walk to the children of this building in
                        // parkInfoByIds.
                        clickpositionSecond = selectHouseRb.getPosition();
                        //第二级的点击操作
                        for (SelectHouse selectHouse : datasList.get(1)) {
                            selectHouse.setSelcet(false);
                        }
                        for (int i = 0; i < datasList.get(1).size(); i++) {
                            if (i == selectHouseRb.getPosition()) {
                                datasList.get(1).get(i).setSelcet(true);
                            }
                        }
                        // Reads the clicked building's text and id the same way as the stage
                        // branch.
                        bsfw = adapters.get(1).getDatas().get(selectHouseRb.getPosition()).getText();
                        bsfwid = adapters.get(1).getDatas().get(selectHouseRb.getPosition()).getId();
                        // Appends to the chosen stage's text, so only the last building clicked is
                        // kept.
                        selectHome.setHome(adapters.get(0).getDatas().get(clickpositionFirst).getText() + bsfw);
                        // The building id becomes both the overall id and floorId; stageId keeps
                        // the value from the stage click.
                        selectHome.setId(bsfwid);
                        selectHome.setFloorId(bsfwid);
                        adapters.get(1).notifyDataSetChanged();
                    } else if (selectHouseRb.getLevel() == 2) {
                        //第三级的点击操作
                        clickpositionthird = selectHouseRb.getPosition();
                        for (SelectHouse selectHouse : datasList.get(2)) {
                            selectHouse.setSelcet(false);
                        }
                        for (int i = 0; i < datasList.get(2).size(); i++) {
                            if (i == selectHouseRb.getPosition()) {
                                datasList.get(2).get(i).setSelcet(true);
                            }
                        }
                        // Reads the clicked row's text and id in the same way as the earlier
                        // levels.
                        bsfw = adapters.get(2).getDatas().get(selectHouseRb.getPosition()).getText();
                        bsfwid = adapters.get(2).getDatas().get(selectHouseRb.getPosition()).getId();
                        // Appends this row's text to whatever home text the earlier levels built.
                        selectHome.setHome(selectHome.getHome() + bsfw);
                        selectHome.setId(bsfwid);
                        selectHome.setHouseId(bsfwid);
                        adapters.get(2).notifyDataSetChanged();
                    }

                }
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new SelectMatterHouseModule(this)).inject(this);
    }

    /**
     * Click handler bound to iv_back, rl_next, tv_next and tv_ok by the view binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.rl_next:
            // rl_next and tv_next fall through to the same step, so either one advances a level.
            case R.id.tv_next:
                selectNext();
                break;
            case R.id.tv_ok:
                // selectHome gets an id from any row click at any level, so OK works once some row
                // has been chosen.
                if (TextUtils.isEmpty(selectHome.getId())) {
                    ToastUtils.showShort("请先选择报事位置");
                } else {
                    // The selection is posted before finishing, so subscribers receive it as this
                    // screen closes.
                    Rxbus.getDefault().send(selectHome);
                    finish();
                    overridePendingTransitionOut();
                }
                break;
        }
    }

    private void selectNext() {
        // With currentIndex 1 the stage page is showing and the next step opens buildings; at 2
        // the last page is reached, and other values do nothing.
        switch (currentIndex) {
            case 1:
                doSecondLevelnext();
                break;
            case 2:
                ToastUtils.showShort("已到达最后一级");
                break;
        }
    }

    /**
     * 处理二级的下一级
     */
    private void doSecondLevelnext() {
        // judgeList gets one entry per unselected stage, so equal sizes mean nothing is chosen; an
        // empty stage list also gives 0 == 0 and stops here.
        if (currentIndex == 1) {
            //如果有一个选中的再执行
            List<Boolean> judgeList = new ArrayList<>();
            for (SelectHouse selectHouse : datasList.get(0)) {
                if (!selectHouse.isSelcet()) {
                    judgeList.add(false);
                }
            }
            if (judgeList.size() == datasList.get(0).size()) {
                ToastUtils.showShort("请选择分期");
                return;
            }

            // The selected row is the one clickpositionFirst points to, since the click handler
            // sets both, so its node list is checked before setSecondlevel reads it.
            for (int i = 0; i < datasList.get(0).size(); i++) {
                if (datasList.get(0).get(i).isSelcet()) {
                    if (parkInfoByIds.get(clickpositionFirst).getNodes() == null || parkInfoByIds.get(clickpositionFirst).getNodes().size() == 0) {
                        ToastUtils.showShort("该分期中没有模块内容");
                        return;
                    }
                }
            }

            // Fills the building list before the pager moves, so page 1 already has its rows when
            // shown.
            setSecondlevel();
            changeTextViewStatus();
        }
    }

    /**
     * 处理三级的下一级
     */
    private void doThirdLevelnext() {
        if (currentIndex == 2) {
            //如果有一个选中的再执行
            List<Boolean> judgeList = new ArrayList<>();
            for (SelectHouse selectHouse : datasList.get(1)) {
                if (!selectHouse.isSelcet()) {
                    judgeList.add(false);
                }
            }
            if (judgeList.size() == datasList.get(1).size()) {
                ToastUtils.showShort("请选择模块");
                return;
            }


            for (int i = 0; i < datasList.get(1).size(); i++) {
                if (datasList.get(1).get(i).isSelcet()) {
                    if (parkInfoByIds.get(clickpositionFirst).getNodes().get(i).getNodes().size() == 0) {
                        ToastUtils.showShort("该分期中没有房屋内容");
                        return;
                    }
                }
            }
            setThirdlevel();
            tvNext.setText("已达最后一级");
            changeTextViewStatus();

        }
    }


    /**
     * 改变标题颜色并切换到下一页
     */
    private void changeTextViewStatus() {

        // Trace: at currentIndex 1, tab 1 is highlighted, page 1 is shown and currentIndex becomes
        // 2; at 2 only a toast appears.
        if (currentIndex < 2) {
            changeTitleColor(currentIndex);
            novp.setCurrentItem(currentIndex);
            currentIndex++;
        } else if (currentIndex == 2) {
            ToastUtils.showShort("已到达最后一级");
        }
    }

    /**
     * 改变指针位置状态的方法
     *
     * @param postion
     */
    private void changeTitleColor(int postion) {
        // Highlights the tab at postion and gives every other tab the grey colour.
        for (int i = 0; i < textViews.size(); i++) {
            if (i == postion) {
                textViews.get(i).setTextColor(getResources().getColor(R.color.status_bar));
            } else {
                textViews.get(i).setTextColor(getResources().getColor(R.color.color_a8a7a6));
            }
        }
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }


    /**
     * 设置分期
     *
     * @param parkInfoById
     */
    @Override
    public void setFisrtlevel(List<ParkInfoById> parkInfoById) {
        // Each stage becomes a level-0 SelectHouse with the stage's text and id.
        List<SelectHouse> selectHouseslist = new ArrayList<>();
        for (ParkInfoById parkInfoById1 : parkInfoById) {
            SelectHouse selectHouse = new SelectHouse(0, parkInfoById1.getText(), parkInfoById1.getId());
            selectHouseslist.add(selectHouse);
        }
        // Appends rather than replaces, so a reload must empty the list first, as the result-999
        // path does.
        datasList.get(0).addAll(selectHouseslist);
        if (adapters.get(0) != null) {
            adapters.get(0).notifyDataSetChanged();
        }
    }


    /**
     * 设置楼栋
     */
    @Override
    public void setSecondlevel() {
        List<SelectHouse> selectHouseslist = new ArrayList<>();
        // Takes the children of the stage at clickpositionFirst and makes each one a level-1 row.
        for (ParkInfoById.FloorChildBean floorChildBean : parkInfoByIds.get(clickpositionFirst).getNodes()) {
            SelectHouse selectHouse = new SelectHouse(1, floorChildBean.getText(), floorChildBean.getId());
            selectHouseslist.add(selectHouse);
        }
        // Appends as well; doSecondLevelnext calls this only while currentIndex is 1, and the step
        // then raises it to 2.
        datasList.get(1).addAll(selectHouseslist);
        if (adapters.get(1) != null) {
            adapters.get(1).notifyDataSetChanged();
        }

    }

    /**
     * 保存全部层级数据
     *
     * @param parkInfoByIds1
     */
    @Override
    public void setParkInfoByIdList(List<ParkInfoById> parkInfoByIds1) {
        // Only the reference is stored; the result-999 path later calls clear() on this same list.
        this.parkInfoByIds = parkInfoByIds1;
    }


    /**
     * 设置房间
     */
    @Override
    public void setThirdlevel() {
        List<SelectHouse> selectHouseslist = new ArrayList<>();
        // Goes down two levels, from the stage at clickpositionFirst to the building at
        // clickpositionSecond, and makes each child a level-2 row.
        for (ParkInfoById.FloorChildBean.HouseChildBean floorChildBean : parkInfoByIds.get(clickpositionFirst).getNodes().get(clickpositionSecond).getNodes()) {
            SelectHouse selectHouse = new SelectHouse(2, floorChildBean.getText(), floorChildBean.getId());
            selectHouseslist.add(selectHouse);
        }
        datasList.get(2).addAll(selectHouseslist);
        if (adapters.get(2) != null) {
            adapters.get(2).notifyDataSetChanged();
        }
    }

    @Override
    public String getParkId() {
        // getStringExtra gives null when the starting intent has no PARK_ID extra.
        return getIntent().getStringExtra("PARK_ID");
    }


    @Override
    public void setPresenter(SelectMatterHouseContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean flag) {
        toLoginActBase(flag);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored whatever the request code.
        if (RESULT_OK != resultCode) return;

        switch (requestCode) {
            // Result code 999 requests a full reload. Each per-level list is emptied in place, so
            // the adapters and the later setFisrtlevel call keep using the same lists.
            case 999:
                for (List<SelectHouse> levelList : datasList) {
                    levelList.clear();
                }
                for (SelectMatterAdapter<SelectHouse> levelAdapter : adapters) {
                    levelAdapter.notifyDataSetChanged();
                }
                // The stored tree is emptied too, and the same request as in initData is sent
                // again.
                parkInfoByIds.clear();
                presenter.getParkByID(getToken(), getParkId(), "3");
                break;
        }

    }


    class MyPagerAdapter extends PagerAdapter {

        public MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            // The page count follows viewList, two pages after initData.
            return viewList.size();
        }

        // 从容器中移除指定位置的页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view object that instantiateItem added for this position.
            container.removeView(viewList.get(position));


        }

        // 判断页面视图是否与返回的对象对应
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The view itself serves as the page key, so identity comparison is enough.
            return view == object;
        }

        // 返回页面标题
        @Override
        public CharSequence getPageTitle(int position) {

            return titleList.get(position);

        }

        // 将指定位置的页面添加到容器中
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are inflated once in initData and reused; this only attaches the view to the
            // container.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Uses PagerAdapter's default, which reports every page as unchanged, so the pager
            // keeps its existing pages after notifyDataSetChanged.
            return super.getItemPosition(object);
        }

    }
}
