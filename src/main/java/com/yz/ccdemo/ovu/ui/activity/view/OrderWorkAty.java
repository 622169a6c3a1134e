/*
 * Shows a two-tab pager of work-order lists and, in offline mode, uploads locally cached orders
 * and their photos. initView reads the "pos" and "key_type" extras into pageJump and mOffline,
 * which decide the title, the header images and what CircleVpAdapter supplies. onClick builds
 * upload rows from OrderHandleDao and sends them as JSON through logPresenter. updateViewWithTag
 * handles the presenter's results: "upload_order" deletes the cached orders and starts picture
 * uploads, and "upload_pic_order" counts their completions. The lists filled in onClick are read
 * again by those callbacks, so they must stay unchanged until the results arrive.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.PagerSliding.APSTSViewPager;
import com.elvivia.lib_comview.view.PagerSliding.AdvancedPagerSlidingTabStrip;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.ExecuteOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildValueModel;
import com.yz.ccdemo.ovu.framework.model.order.UpLoadPicModel;
import com.yz.ccdemo.ovu.framework.model.order.UploadOrderModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderWorkAty extends BaseCommAty implements ViewPager.OnPageChangeListener, LogContract.View {
    /**
     * titles feeds the adapter when pageJump is not 1, titles1 when it is 1; both hold two
     * entries, one per fragment.
     */
    public static final String[] titles = new String[]{"应急工单", "计划工单",};
    public static final String[] titles1 = new String[]{"待处理", "已关闭",};
    AdvancedPagerSlidingTabStrip mCircleTab;
    APSTSViewPager mCricleVp;
    ImageView mImgUp, mImgDown;

    @Inject
    LogContract.Presenter logPresenter;

    /**
     * 跳转页面
     */
    private int pageJump;
    /**
     * 切换标签
     */
    private int pos;
    //离线模式为 100
    private int mOffline;


    /**
     * Orders read from the cache by the last offline upload; kept so the success callback deletes
     * exactly these from the cache.
     */
    private List<ExecuteOrderModel> mYingJs = new ArrayList<>();
    private List<PlayOrderModel> mPlays = new ArrayList<>();
    /**
     * Rows serialized to JSON and sent in one request by onClick.
     */
    private List<UploadOrderModel> mUpLoads = new ArrayList<>();

    /**
     * Photo groups per order or per step, uploaded one request each only after the order rows
     * succeed.
     */
    private List<UpLoadPicModel> mUpLoadPics = new ArrayList<>();
    /**
     * start counts picture requests issued and end counts picture results received; both go back
     * to 0 once they match.
     */
    private int start = 0;
    private int end = 0;

    private CircleVpAdapter mCircleVpAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the colour is set again each time this screen returns to
        // the foreground.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // logPresenter stays null until this injection runs, and attachView dereferences it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_order_work, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        // Both extras default to -1 when absent. pageJump 1 selects history mode and mOffline 100
        // selects offline mode; any other values give the normal online list.
        pageJump = getIntent().getIntExtra("pos", -1);
        mOffline = getIntent().getIntExtra("key_type", -1);

        finishLeftText(v -> finish());
        setTitleText("工单");

        // Online list: only the down image shows, and a right title button opens the order search
        // with the current tab. History mode leaves the images as the layout has them. Offline
        // mode shows both images.
        if (mOffline != 100) {
            if (pageJump == 1) {
                setTitleText("报事历史记录");
            } else {
                mImgUp.setVisibility(View.GONE);
                mImgDown.setVisibility(View.VISIBLE);
                mImgDown.setBackgroundResource(R.drawable.press_order_offline_sel);
                setTitleRight("工单查询", v -> {
                    Intent mSearch = new Intent(aty, OrderDrawableAty.class);
                    // pos is set by onPageSelected, so it is 0 until the user switches tabs.
                    mSearch.putExtra("pos", pos);
                    showActivity(aty, mSearch);
                });
            }
        } else {
            mImgUp.setVisibility(View.VISIBLE);
            mImgDown.setVisibility(View.VISIBLE);
            mImgDown.setBackgroundResource(R.drawable.press_order_down_sel);
        }

        mCircleTab.setShouldExpand(true);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        mCricleVp.setOffscreenPageLimit(2);


        // The adapter is created after pageJump and mOffline are read, since getItem, getCount and
        // getPageTitle all read those fields.
        mCircleVpAdapter = new CircleVpAdapter(getSupportFragmentManager());
        mCricleVp.setAdapter(mCircleVpAdapter);
        mCircleTab.setViewPager(mCricleVp);
        mCircleTab.setOnPageChangeListener(this);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_order_down_img://离线
                // In offline mode the down image posts the same refresh event as a finished
                // upload. Otherwise it opens another instance of this activity with key_type 100,
                // that is, in offline mode.
                if (mOffline == 100) {
                    //离线关闭页面 返回离线工单页面
                    BaseEvent event = new BaseEvent();
                    event.data = "key_down_offline_order";
                    EventBus.getDefault().post(event);
                } else {
                    //跳转离线工单页面
                    Intent mCpOffA = new Intent(aty, OrderWorkAty.class);
                    mCpOffA.putExtra("key_type", 100);
                    showActivity(aty, mCpOffA);
                }
                break;
            case R.id.id_order_up_img://上传
                // All four lists are cleared first, so a repeated upload does not resend rows from
                // the previous attempt. Outside offline mode nothing else happens after clearing.
                mYingJs.clear();
                mPlays.clear();
                mUpLoads.clear();
                mUpLoadPics.clear();
                if (mOffline == 100) {
                    //离线
                    mYingJs.addAll(OrderHandleDao.getInstance().findExecuteOrders(""));
                    mPlays.addAll(OrderHandleDao.getInstance().findPlayOrders("", "1"));
                    if (mYingJs.isEmpty() && mPlays.isEmpty()) {
                        ToastUtils.showShort("暂无离线工单上传");
                    } else {
                        if (!mYingJs.isEmpty()) {
                            // Each emergency order becomes a row with FINISH_STATUS "1" and an
                            // empty task id. It also gets a type "1" picture entry keyed by its
                            // order id when it has local photos.
                            for (ExecuteOrderModel yingModel : mYingJs) {
                                UploadOrderModel model = new UploadOrderModel();
                                model.setWORKUNIT_ID(yingModel.getOrderId());
                                model.setWORKTASK_ID("");
                                model.setFINISH_STATUS("1");
                                model.setSUCCESS_TEXT(yingModel.getContent());
                                model.setDESCRIPTION("");
                                mUpLoads.add(model);
                                List<String> photos = setPic(yingModel.getPhotos());
                                if (!photos.isEmpty()) {
                                    UpLoadPicModel picModel = new UpLoadPicModel();
                                    picModel.setId(yingModel.getOrderId());
                                    picModel.setStepId("");
                                    picModel.setType("1");
                                    picModel.setFile(photos);
                                    mUpLoadPics.add(picModel);
                                }
                            }
                        }
                        if (!mPlays.isEmpty()) {
                            for (PlayOrderModel playOrderModel : mPlays) {
                                // Only plan orders whose isFinish is "1" produce upload rows and
                                // picture entries.
                                if (TextUtils.equals("1", playOrderModel.getIsFinish())) {
                                    UploadOrderModel model = new UploadOrderModel();
                                    model.setWORKUNIT_ID(playOrderModel.getOrderId());
                                    model.setWORKTASK_ID(playOrderModel.getTaskId());
                                    model.setFINISH_STATUS(playOrderModel.getIsFinish());
                                    model.setSUCCESS_TEXT(playOrderModel.getContent());
                                    model.setDESCRIPTION(playOrderModel.getDescription());
                                    mUpLoads.add(model);
                                    // The description holds a JSON array of StepChildValueModel.
                                    // Each step with local photos yields a type "2" picture entry
                                    // keyed by order id and step id.
                                    if (!StringUtils.isEmpty(playOrderModel.getDescription())) {
                                        Gson gson = new Gson();
                                        List<StepChildValueModel> childs = gson.fromJson(playOrderModel.getDescription(), new TypeToken<List<StepChildValueModel>>() {
                                        }.getType());
                                        if (childs != null && !childs.isEmpty()) {
                                            for (StepChildValueModel childModel : childs) {
                                                if (!childModel.getPhotos().isEmpty()) {
                                                    List<String> photos = new ArrayList<>();
                                                    for (String pic : childModel.getPhotos()) {
                                                        // Paths containing "http" are treated as remote
                                                        // images and skipped; only local paths are
                                                        // collected.
                                                        if (pic.contains("http")) {
                                                        } else {
                                                            photos.add(pic);
                                                        }
                                                    }
                                                    if (!photos.isEmpty()) {
                                                        UpLoadPicModel picModel = new UpLoadPicModel();
                                                        picModel.setId(playOrderModel.getOrderId());
                                                        picModel.setStepId(childModel.getId());
                                                        picModel.setType("2");
                                                        picModel.setFile(photos);
                                                        mUpLoadPics.add(picModel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //接口上传
                        if (!mUpLoads.isEmpty()) {
                            // Only the order rows go in this request; pictures are sent later from
                            // updateViewWithTag once the rows succeed. mUpLoads is empty when no
                            // emergency orders exist and no plan order is finished.
                            Gson gson = new Gson();
                            String json = gson.toJson(mUpLoads);
                            logPresenter.upLoadOffLineOrder(json);
                        } else {
                            ToastUtils.showShort("暂无离线工单上传");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Splits a comma-separated photo string and keeps entries that don't contain "http". For
     * "a.jpg,b.jpg" it returns both, and an entry containing "http" is dropped. A null or empty
     * string returns an empty list.
     */
    private List<String> setPic(String photo) {
        List<String> photos = new ArrayList<>();
        if (!StringUtils.isEmpty(photo)) {
            if (photo.contains(",")) {
                String[] split = photo.split(",");
                for (String pic : split) {
                    if (pic.contains("http")) {
                    } else {
                        photos.add(pic);
                    }
                }
            } else if (photo.contains("http")) {
            } else {
                photos.add(photo);
            }
        }
        return photos;
    }

    @Override
    public <T> void updateViewWithTag(final T t, final String tag) {
        // A null result is ignored for both tags, so no deletion and no success message happen.
        if (t != null) {
            if (TextUtils.equals(tag, "upload_order")) {
                // runOnUiThread runs the body on the main thread, whichever thread the presenter
                // calls back from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //成功删除离线工单啊
                        if (!mYingJs.isEmpty()) {
                            for (ExecuteOrderModel yingModel : mYingJs) {
                                OrderHandleDao.getInstance().deleteYjOrderCache(yingModel);
                            }
                        }
                        if (!mPlays.isEmpty()) {
                            for (PlayOrderModel model : mPlays) {
                                OrderHandleDao.getInstance().deletePlayOrderCache(model);
                            }
                        }
                        //刷新离线数据数量
                        BaseEvent event = new BaseEvent();
                        event.data = "key_down_offline_order";
                        EventBus.getDefault().post(event);

                        SVProgressHUDDismiss();
                        //开始上传照片
                        if (!mUpLoadPics.isEmpty()) {
                            SVProgressHUD.showWithStatus(aty, "上传图片中...");
                            // The loop index i travels with each request and returns as the
                            // "upload_pic_order" result. start rises once per request, so three
                            // picture entries make start 3, and success shows after the third
                            // result brings end to 3.
                            for (int i = 0; i < mUpLoadPics.size(); i++) {
                                UpLoadPicModel picModel = mUpLoadPics.get(i);
                                if (!picModel.getFile().isEmpty()) {
                                    start++;
                                    logPresenter.upLoadPicOffLineOrder(i, picModel.getId(), picModel.getStepId(), picModel.getType(), picModel.getFile(), true);
                                }
                            }
                        } else {
                            SVProgressHUD.showSuccessWithStatus(aty, "离线工单上传成功");
                        }
                    }
                });
            } else if (TextUtils.equals(tag, "upload_pic_order")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // t must be the index as a String, or parseInt throws
                        // NumberFormatException. The loop raises end once when the index lies in 0
                        // to size-1, otherwise not at all.
                        int index = Integer.parseInt((String) t);
                        for (int i = 0; i < mUpLoadPics.size(); i++) {
                            if (i == index) {
                                end++;
                            }
                        }
                        // Reset to zero so the next upload batch counts from scratch.
                        if (start == end) {
                            start = end = 0;
                            SVProgressHUDDismiss();
                            SVProgressHUD.showSuccessWithStatus(aty, "离线工单上传成功");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Remembered so the search button can pass the currently selected tab.
        pos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean z) {
        toLoginActBase(z);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    private class CircleVpAdapter extends FragmentStatePagerAdapter {

        public CircleVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String type;
            // Position 0 maps to type "order_yj" and any other position to "order_jh". History
            // mode instead passes position and pageJump, ignoring type and mOffline.
            if (position == 0) {
                type = "order_yj";
            } else {
                type = "order_jh";
            }
            if (pageJump == 1) {
                return MyOrderFrg.newsIntenceOffLine(position, pageJump);
            } else {
                return MyOrderFrg.newsIntenceOffLine("", type, mOffline);
            }
        }

        @Override
        public int getCount() {
            // Both title arrays have two entries, so the count is 2 in every mode.
            if (pageJump == 1) {
                return titles1.length;
            } else {
                return titles.length;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (pageJump == 1) {
                return titles1[position];
            } else {
                return titles[position];
            }
        }
    }

}
