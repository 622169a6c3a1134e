/*
 * A three-level picker in which the user chooses one row per level, in order, from lists on the
 * pages of a pager. initData asks the presenter for the park tree. setParkInfoByIdList keeps that
 * tree and setFisrtlevel fills the first page, while setSecondlevel and setThirdlevel fill later
 * pages from the branch under the earlier picks. Row taps arrive as SelectHouseRb events over
 * Rxbus; they mark the row and update selectHome. The next controls check that a pick exists
 * before moving currentIndex forward, and the ok control posts selectHome over Rxbus and closes
 * the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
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

public class SelectMattertActivity extends BaseActivity implements SelectMatterHouseContract.View {
        ImageView ivBack;
        EditText searchKeyEdit;
        NoScrollViewPager novp;
        TextView tvNext;
        RelativeLayout rlBottom;
        CoordinatorLayout clMain;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        ImageView iv1;
        ImageView iv2;
        ImageView iv3;
        RelativeLayout rlNext;
        TextView tvOk;
    /**
     * One inflated page per level, in level order; MyPagerAdapter serves pages from this list by
     * position.
     */
    private List<View> viewList = new ArrayList<>();
    //用来作为viewPager的标题
    private List<String> titleList = new ArrayList<>();
    /**
     * Number of levels opened so far, from 1 to 3. It is also the pager index of the next page to
     * open. changeTextViewStatus only ever raises it, and the ok action sends only when it is
     * above 1.
     */
    private int currentIndex = 1;
    /**
     * Last tapped row on each level. setSecondlevel, setThirdlevel and the next checks also use
     * these as indexes into parkInfoByIds, so row order must match the order of the tree's nodes.
     */
    private int clickpositionFirst = 0;
    private int clickpositionSecond = 0;
    private int clickpositionthird = 0;

    /**
     * Title views in level order; changeTitleColor colors them by index.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Index i in adapters and datasList belongs to level i, and each adapter is given
     * datasList.get(i) when it is built.
     */
    private List<SelectMatterAdapter<SelectHouse>> adapters = new ArrayList<>();
    private List<List<SelectHouse>> datasList = new ArrayList<>();
    /**
     * Built up as the user picks. At levels 1 and 2 the home text joins the picks of the earlier
     * levels, while the id is overwritten by the latest level. It is sent over Rxbus when the user
     * confirms.
     */
    private SelectHome selectHome = new SelectHome();
    /**
     * Text of the row tapped most recently, at any level; bsfwid holds its id.
     */
    private String bsfw;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    SelectMatterHouseContract.Presenter presenter;
    /**
     * Tree set by setParkInfoByIdList. It stays null until that call, and the next checks and the
     * level builders read it.
     */
    private List<ParkInfoById> parkInfoByIds;
    private String bsfwid;
    /**
     * Rxbus subscription from initListener, ended in onDestroy.
     */
    private Disposable sub;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener so Rxbus events no longer reach this activity's lists after it is
        // destroyed.
        sub.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_selec_mattert);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ok control stays hidden until selectNext runs for the first time.
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Page titles in level order, returned by getPageTitle.
        titleList.add("\u9009\u62e9\u5206\u671f");
        titleList.add("\u9009\u62e9\u6a21\u5757");
        titleList.add("\u9009\u62e9\u623f\u5c4b");
        textViews.add(tv1);
        textViews.add(tv2);
        textViews.add(tv3);
        // getToken and getParkId supply the stored token and the PARK_ID extra for the request.
        presenter.getParkByID(getToken(), getParkId(), "3");

        // 每一级一个页面，各自带一个列表
        View view;
        viewList.clear();
        adapters.clear();
        // Builds one page per level; i is the level number.
        for (int i = 0; i < 3; i++) {
            view = View.inflate(mContext, R.layout.item_matterselect, null);
            List<SelectHouse> mitems = (List<SelectHouse>) new ArrayList<SelectHouse>();

            for (SelectHouse selectHouse : mitems) {
                selectHouse.setLevel(i);
            }
            // Each level starts with an empty list, filled later by setFisrtlevel, setSecondlevel
            // or setThirdlevel.
            datasList.add(mitems);
            SelectMatterAdapter<SelectHouse> mAdapter = new SelectMatterAdapter<SelectHouse>(mContext, mActivity, R.layout.item_selectmatter, datasList.get(i));
            RecyclerView rvId1 = (RecyclerView)view.findViewById( R.id.rv_selet);
            rvId1.setHasFixedSize(true);
            WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            rvId1.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.divider_height, R.color.line));
            rvId1.setItemAnimator(new DefaultItemAnimator());
            rvId1.setLayoutManager(mLayoutManager);
            rvId1.setAdapter(mAdapter);
            viewList.add(view);
            adapters.add(mAdapter);
        }

        //设置适配器
        MyPagerAdapter adapter = new MyPagerAdapter();
        // Pages are then changed in code, through setCurrentItem in changeTextViewStatus, after
        // the pick checks pass.
        novp.setNoScroll(true);
        novp.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Receives every Rxbus event but acts only on SelectHouseRb. Its level chooses the list,
        // and its position is the tapped row.
        sub = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object data) throws Exception {
                if (data instanceof SelectHouseRb) {
                    SelectHouseRb selectHouse = (SelectHouseRb) data;

                    // Level 0: every mark on the list is cleared and then only the tapped row is
                    // marked, so with position 2 only datasList.get(0).get(2) stays marked. The
                    // home text becomes that row's text alone, and its id is stored as both the id
                    // and the stage id.
                    if (selectHouse.getLevel() == 0) {
                        clickpositionFirst = selectHouse.getPosition();
                        for (SelectHouse selcet : datasList.get(0)) {
                            selcet.setSelcet(false);
                        }
                        for (int k = 0; k < datasList.get(0).size(); k++) {
                            if (k == selectHouse.getPosition()) {
                                datasList.get(0).get(k).setSelcet(true);
                            }
                        }
                        bsfw = adapters.get(0).getDatas().get(selectHouse.getPosition()).getText();
                        bsfwid = adapters.get(0).getDatas().get(selectHouse.getPosition()).getId();
                        selectHome.setHome(bsfw);
                        selectHome.setId(bsfwid);
                        selectHome.setStageId(bsfwid);
                        adapters.get(0).notifyDataSetChanged();
                    } else if (selectHouse.getLevel() == 1) {
                        // Level 1: the tapped row's id becomes both the id and the floor id. For
                        // example, a level-0 pick "A" followed by a level-1 pick "B" gives the
                        // home text "AB".
                        clickpositionSecond = selectHouse.getPosition();
                        for (SelectHouse selcet : datasList.get(1)) {
                            selcet.setSelcet(false);
                        }
                        for (int k = 0; k < datasList.get(1).size(); k++) {
                            if (k == selectHouse.getPosition()) {
                                datasList.get(1).get(k).setSelcet(true);
                            }
                        }
                        bsfw =adapters.get(1).getDatas().get(selectHouse.getPosition()).getText();
                        bsfwid =adapters.get(1).getDatas().get(selectHouse.getPosition()).getId();
                        // Text joins the level-0 pick. Tapping again at the same level replaces
                        // the previous text.
                        selectHome.setHome(datasList.get(0).get(clickpositionFirst).getText()+bsfw);
                        selectHome.setId( bsfwid);
                        selectHome.setFloorId(bsfwid);
                        adapters.get(1).notifyDataSetChanged();
                    } else if (selectHouse.getLevel() == 2) {
                        // Level 2: the home text joins the saved level-0 and level-1 picks with
                        // this row, so A, B and C give "ABC". The id and the house id become this
                        // row's id.
                        clickpositionthird = selectHouse.getPosition();
                        for (SelectHouse selcet : datasList.get(2)) {
                            selcet.setSelcet(false);
                        }
                        for (int k = 0; k < datasList.get(2).size(); k++) {
                            if (k == selectHouse.getPosition()) {
                                datasList.get(2).get(k).setSelcet(true);
                            }
                        }
                        bsfw =  adapters.get(2).getDatas().get(selectHouse.getPosition()).getText();
                        bsfwid = adapters.get(2).getDatas().get(selectHouse.getPosition()).getId();
                        selectHome.setHome(datasList.get(0).get(clickpositionFirst).getText()+datasList.get(1).get(clickpositionSecond).getText()+bsfw);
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
     * Shared click handler for back, ok and the two next views; both next views go through
     * selectNext.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_next:
                selectNext();
                break;
            case R.id.tv_ok:
                // Sends only after at least one next step (currentIndex 2 or 3), so selectHome
                // carries whatever picks exist at that moment.
                if (currentIndex > 1) {
                    Rxbus.getDefault().send(selectHome);
                    finish();
                    overridePendingTransitionOut();
                }
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_next:
                selectNext();
                break;
            default:
                break;

        }
    }

    private void selectNext() {
        // Ok becomes visible on any next tap, even when the checks below refuse to advance.
        tvOk.setVisibility(View.VISIBLE);
        // currentIndex 1 checks level 0 and opens level 1; 2 checks level 1 and opens level 2; 3
        // only shows a toast.
        if (currentIndex == 1) {
            doSecondLevelnext();
        } else if (currentIndex == 2) {
            doThirdLevelnext();
        } else if (currentIndex == 3) {
            ToastUtils.showShort("\u5df2\u5230\u8fbe\u6700\u540e\u4e00\u7ea7");
        }
    }
    private void doSecondLevelnext() {
        if (currentIndex == 1) {
            // Counts the unmarked rows. If that count equals the list size, nothing is marked,
            // e.g. 4 rows and none marked gives 4 == 4. An empty list also gives 0 == 0, so the
            // method toasts and stays.
            List<Boolean> isGones = new ArrayList<>();
            for (SelectHouse selcet : datasList.get(0)) {
                if (selcet.isSelcet() == false) {
                    isGones.add(false);//记录未选中的项
                }
            }
            if (isGones.size() == datasList.get(0).size()) {
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u5206\u671f");
                return;
            } else {
                // The branch under the level-0 pick must have child nodes. A null or empty child
                // list shows a toast, and the page stays where it is.
                for (int k = 0; k < datasList.get(0).size(); k++) {
                    if (datasList.get(0).get(k).isSelcet()) {
                        if (parkInfoByIds.get(clickpositionFirst).getNodes() == null || parkInfoByIds.get(clickpositionFirst).getNodes().size() == 0) {
                            ToastUtils.showShort("\u8be5\u5206\u671f\u4e2d\u6ca1\u6709\u6a21\u5757\u5185\u5bb9");
                            return;
                        }
                    }
                }
            }
            // Fills level 1 first, then advances the titles and the pager.
            setSecondlevel();
            changeTextViewStatus();
        }
    }

    private void doThirdLevelnext(){
        if (currentIndex == 2) {


            List<Boolean> isGones = new ArrayList<>();
            for (SelectHouse selcet : datasList.get(1)) {
                if (selcet.isSelcet() == false) {
                    isGones.add(false);//记录未选中的项
                }
            }
            if (isGones.size() == datasList.get(1).size()) {
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u6a21\u5757");
                return;
            } else {
                // For the marked level-1 row k, the node at that index under the level-0 branch
                // must have children. When marks come from the listener, k equals
                // clickpositionSecond.
                for (int k = 0; k < datasList.get(1).size(); k++) {
                    if (datasList.get(1).get(k).isSelcet()) {
                        if (parkInfoByIds.get(clickpositionFirst).getNodes().get(k).getNodes() == null || parkInfoByIds.get(clickpositionFirst).getNodes().get(k).getNodes().size() == 0) {
                            ToastUtils.showShort("\u8be5\u5206\u671f\u4e2d\u6ca1\u6709\u623f\u5c4b\u5185\u5bb9");
                            return;
                        }
                    }
                }
            }

            setThirdlevel();
            // After level 2 opens, the next button text changes.
            tvNext.setText("\u5df2\u8fbe\u6700\u540e\u4e00\u7ea7");
            changeTextViewStatus();
            return;
        }
    }
    private void changeTextViewStatus() {
        // Runs with currentIndex 1 or 2. It colors title currentIndex, shows page currentIndex,
        // then increments. Example: starting at 1, title 1 and page 1 (the second level) become
        // active and currentIndex becomes 2.
        if (currentIndex <3){
            changeTitleColor(currentIndex);
            novp.setCurrentItem(currentIndex);
            currentIndex++;
        }else if (currentIndex == 3) {
            ToastUtils.showShort("\u5df2\u5230\u8fbe\u6700\u540e\u4e00\u7ea7");
        }
    }
    /**
     * 改变标题颜色
     * @param selectIndex 选中的标题下标
     */
    private void changeTitleColor(int selectIndex) {
        // Only the title at selectIndex gets status_bar; every other title gets color_a8a7a6.
        for (int k = 0; k < textViews.size(); k++) {
            if (k == selectIndex) {
                textViews.get(k).setTextColor(getResources().getColor(R.color.status_bar));
            } else {
                textViews.get(k).setTextColor(getResources().getColor(R.color.color_a8a7a6));
            }
        }
    }

    @Override
    public String getToken() {
        // Gives null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    /**
     * 分期
     *
     * @param parkInfoByIds2
     */
    @Override
    public void setFisrtlevel(List<ParkInfoById> parkInfoByIds2) {
        // Turns each top node into a level-0 row in the same order, so row k matches parkInfoByIds
        // index k. The rows are appended to the existing list, not swapped in.
        List<SelectHouse> selectHouses = new ArrayList<>();
        for (ParkInfoById bsfw : parkInfoByIds2) {
            selectHouses.add(new SelectHouse(0, bsfw.getText(),bsfw.getId()));
        }
        datasList.get(0).addAll(selectHouses);
        if (adapters.get(0) != null) {
            adapters.get(0).notifyDataSetChanged();
        }
    }

    /**
     * 模块
     */
    @Override
    public void setSecondlevel() {
        // Level-1 rows are the children of the level-0 node at clickpositionFirst, appended in
        // node order.
        List<SelectHouse> selectHouses = new ArrayList<>();
        for (ParkInfoById.FloorChildBean bsmk : parkInfoByIds.get(clickpositionFirst).getNodes()) {
            selectHouses.add(new SelectHouse(1, bsmk.getText(),bsmk.getId()));
        }
        datasList.get(1).addAll(selectHouses);
        if (adapters.get(1) != null) {
            adapters.get(1).notifyDataSetChanged();
        }
    }

    /**
     * 设置列表
     *
     * @param parkInfoByIds
     */
    @Override
    public void setParkInfoByIdList(List<ParkInfoById> parkInfoByIds) {
        // Stores the list reference itself. The next checks and the level builders index into it,
        // and the 999 reload clears it.
        this.parkInfoByIds = parkInfoByIds;
    }

    /**
     * 房屋
     */
    @Override
    public void setThirdlevel() {
        List<SelectHouse> selectHouses = new ArrayList<>();
        // Walks two steps down the tree: the level-0 node at clickpositionFirst, then its child at
        // clickpositionSecond. That child's children become the level-2 rows.
        for (ParkInfoById.FloorChildBean.HouseChildBean fwmk : parkInfoByIds.get(clickpositionFirst).getNodes().get(clickpositionSecond).getNodes()) {
            selectHouses.add(new SelectHouse(2, fwmk.getText(), fwmk.getId()));
        }
        datasList.get(2).addAll(selectHouses);
        if (adapters.get(2) != null) {
            adapters.get(2).notifyDataSetChanged();
        }
    }

    @Override
    public String getParkId() {

        // getStringExtra gives null when the extra is absent.
        return getIntent().getStringExtra("PARK_ID");
    }

    @Override
    public void setPresenter(SelectMatterHouseContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }
    @Override
    public void toLoginAct(boolean realLogin) {
        super.toLoginActBase(realLogin);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode != RESULT_OK) return;
        // Request 999 reloads from scratch. Every level list is emptied in place, so the adapters
        // keep the same lists and setFisrtlevel can refill datasList.get(0).
        switch (requestCode) {
            case 999:
                for (int i = 0; i < datasList.size(); i++) {
                    datasList.get(i).clear();
                    adapters.get(i).notifyDataSetChanged();
                }
                parkInfoByIds.clear();
                presenter.getParkByID(getToken(), getParkId(), "3");
                break;
        }
    }
    /**
     * Serves the prebuilt pages in viewList by position. instantiateItem adds the page to the
     * container and returns that same view as the key, isViewFromObject compares keys by identity,
     * and destroyItem removes the page.
     */
    class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        //这个方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {
            // Position matches titleList, which has one title per page.
            return titleList.get(position);
        }

        //这个方法用来实例化页卡
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }

}
