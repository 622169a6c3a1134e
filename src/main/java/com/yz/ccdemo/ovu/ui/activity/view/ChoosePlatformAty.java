/*
 * Shows the platforms the user can enter in a grid and routes to the next screen. initData builds
 * the grid adapter and calls handData. handData passes the presenter's cached platform list to
 * updateViewWithTag under the "get_my_system" tag, or asks the injected login presenter to fetch
 * the list. With no platforms the activity goes to MainAty, and with one it opens that platform
 * directly. With several it fills the grid and adds a trailing placeholder tile. Choosing a
 * platform stores its id and group flag in StaticObjectUtils, and names containing a fixed keyword
 * pass a location-permission check before FireMapAty opens.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.toolsfinal.ActivityManager;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.DensityUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.interactor.presenter.UserPresenter;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterNewActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import counterview.yz.com.commonlib.utils.SharedPreferencedUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoosePlatformAty extends BaseCommAty implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BaseCommAty.IRefreshPageListener, LoginContract.View {

    /**
     * Bound by ChoosePlatformAty_ViewBinding; initView sets its column width to a third of the
     * screen width.
     */
    GridView mMyGridView;

    private List<PlatModel> mPlats = new ArrayList<>();
    private CommonAdapter<PlatModel> mPlatAdp;
    /**
     * Screen width in pixels, set in initView; the adapter's convert sizes tiles and logos from
     * it.
     */
    private int width;
    LinearLayout mLinearBg;
    ImageView mImgBg;

    @Override
    public View loadView(LayoutInflater inflater, View framView) {
        View contentView = inflater.inflate(R.layout.aty_choose_platform, null, false);
        return super.loadView(inflater, contentView);
    }

    /**
     * Time of the last back press that showed the exit toast; exitApp compares the current time
     * against it.
     */
    private long mExitTime = 0;//点击返回键的时间

    @Override
    public void setupActivityComponent() {
        // Fills loginPresenter through the component returned by plus, which
        // ChoosePlatformAty_MembersInjector populates from its provider.
        App.getAppComponent().plus(new LoginModule(this)).inject(this);
    }

    @Override
    public void initPresenter() {
        // The generic presenter field holds a UserPresenter, which handData casts back to in order
        // to read the cached list.
        this.presenter = new UserPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(aty, R.color.color_title);
        View view = setFramTitleView(R.layout.layout_plat_title);
        mLinearBg = (LinearLayout) view.findViewById(R.id.id_platform_top);
        mImgBg = (ImageView) view.findViewById(R.id.id_img_bg);
        width = DensityUtils.getScreenW(aty);
        // Header sizes scale with screen width. On a 1080-pixel screen the top bar is 1080*323/720
        // = 484 px tall (integer division drops the .5), and the image is 391 by 103 px.
        mLinearBg.setLayoutParams(new LinearLayout.LayoutParams(width, width * 323 / 720));
        mImgBg.setLayoutParams(new LinearLayout.LayoutParams(width * 261 / 720, width * 69 / 720));
        mMyGridView.setColumnWidth(width / 3);
        setOnRefreshDataListener(this);
        // The date string for a day offset of 0 is the key for looking up step records in the
        // local database.
        String runDay = TimeUtils.getDay("yyyy-MM-dd", 0);
        List<StepModel> mStepModels = NewsDao.getInstance().findStepData(runDay);
        // Only the first record's step count is sent, as a string along with the same date; when
        // there is no record, nothing is uploaded.
        if (!mStepModels.isEmpty()) {
            int currentStep = mStepModels.get(0).getStep_num();
            loginPresenter.upSetMyStep(currentStep + "", runDay);
        }
    }

    public void handData() {
        //查看缓存数据
        List<PlatModel> platModelList = ((UserPresenter) presenter).getCacheData();
        // A null or empty cache falls back to a fetch with false passed. Otherwise the cached list
        // is handled as if it had just arrived.
        if (platModelList == null || platModelList.isEmpty()) {
            loginPresenter.getMyChildSystem(false);
        } else {
            updateViewWithTag(platModelList, "get_my_system");
        }
    }

    @Override
    public void initData() {
        mPlatAdp = new CommonAdapter<PlatModel>(aty, mPlats, R.layout.item_platform) {
            @Override
            public void convert(ViewHolder holder, PlatModel item) {
                if (item != null) {
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.id_plat_linear);
                    // Each tile is square. With width 1080 and px2dip returning 10, its side is
                    // (1080 - 40) / 3 = 346 px, and the logo is width*88/720, which is 132 px on
                    // that screen.
                    int plat_width = (width - 4 * DensityUtils.px2dip(aty, 30)) / 3;
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(plat_width, plat_width));
                    TextView txtView = (TextView) holder.getView(R.id.id_title_txt);
                    ImageView imgView = (ImageView) holder.getView(R.id.id_img_logo);
                    imgView.setLayoutParams(new LinearLayout.LayoutParams(width * 88 / 720, width * 88 / 720));
                    // Id "-1" marks the placeholder tile added in updateViewWithTag; it shows a
                    // local drawable and grey text instead of a logo loaded from a URL.
                    if (TextUtils.equals("-1", item.getId())) {
                        holder.setBackgroundResource(R.id.id_img_logo, item.getDrawable());
                        txtView.setTextColor(getResources().getColor(R.color.color_cccccc));
                    } else {
                        holder.setRoundImageByUrl(R.id.id_img_logo, ImageUtils.setImagePath(item.getLogo_url()), R.drawable.ic_more_function, aty);
                        txtView.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    txtView.setText(item.getName());

                }
            }
        };
        mMyGridView.setAdapter(mPlatAdp);
        mMyGridView.setOnItemClickListener(this);
        mMyGridView.setOnItemLongClickListener(this);
        handData();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Null data is ignored. The tag selects which response is handled, and any other tag does
        // nothing.
        if (data == null) return;
        if (TextUtils.equals(tag, "get_my_system")) {
            List<PlatModel> list = (List<PlatModel>) data;
            if (list.isEmpty()) {
                skipActivity(aty, MainAty.class);
            } else {
                // A single platform skips the grid: its id and group flag are stored, the session
                // is marked as single-platform, and it opens the same way a clicked tile does.
                if (list.size() == 1) {
                    PlatModel item = list.get(0);
                    StaticObjectUtils.mPlatId = item.getId();
                    StaticObjectUtils.IS_GROUP = item.getIs_group();
                    Session.setIsOnePlat(true);
                    if (item.getName().contains("消防")) {
                        checkOilPermiss();
                    } else {
                        skipActivity(aty, MainAty.class);
                    }
                } else {
                    // The placeholder is appended to the passed list itself before that list
                    // replaces mPlats, so in this branch the grid ends with one tile whose id is
                    // "-1".
                    Session.setIsOnePlat(false);
                    PlatModel platModel = new PlatModel();
                    platModel.setName("敬请期待！");
                    platModel.setId("-1");
                    platModel.setDrawable(R.drawable.ic_more_function);
                    list.add(platModel);
                    mPlats.clear();
                    mPlats.addAll(list);
                    mPlatAdp.notifyDataSetChanged();
                }
            }
        } else if (TextUtils.equals(tag, "key_finish")) {
            skipActivity(aty, LoginActivity.class);
        }
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlatModel item = (PlatModel) parent.getAdapter().getItem(position);
        // Writes "1" to the "isExistContact" preference and stops at the first module with the
        // fixed contacts name, writing "0" for each earlier non-match. An item with no modules
        // leaves the stored value unchanged, and this runs before the placeholder check.
        for (int i = 0; i < item.getApp_res().size(); i++) {
            Modules modules = (Modules) item.getApp_res().get(i);
            if (TextUtils.equals(modules.getAPP_MODULE_NAME(), "通讯录")) {
                SharedPreferencedUtils.setString(this, "isExistContact", "1");
                break;
            } else {
                SharedPreferencedUtils.setString(this, "isExistContact", "0");
            }
        }


        // The placeholder tile opens TheMatterNewActivity with showActivity instead of navigating
        // to a platform.
        if (!TextUtils.equals("-1", item.getId())) {
            StaticObjectUtils.mPlatId = item.getId();
            StaticObjectUtils.IS_GROUP = item.getIs_group();
            if (item.getName().contains("消防")) {
                checkOilPermiss();
            } else {
                skipActivity(aty, MainAty.class);
            }
        } else {
            showActivity(aty, TheMatterNewActivity.class);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void refreshPage() {
        loginPresenter.getMyChildSystem(false);
    }


    @Override
    public void onLoadingStatus(IViewController iViewController, boolean b, int i, int i1, String s) {
        super.onLoadingStatus(iViewController, b, i, i1, s);
        //状态页面
        if (i == 1002) {
            dataStatus(2, "加载错误，请点击屏幕重新加载", R.drawable.ic_more_function);
        } else if (i == 1001) {
            dataStatus(1, "网络错误，请检查网络是否连接");
        } else if (i == 1000) {
            dataStatus(0, R.drawable.ic_more_function);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default handler never closes the activity; exitApp
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitApp() {
        // Two presses within 2000 ms exit. A press at 10000 ms shows the toast, and a second press
        // at 11500 ms exits the app. A second press at 12500 ms would instead show the toast again
        // and restart the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, getString(R.string.edit), Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            //退出程序
            ActivityManager.getActivityManager().
                    appExit(App.getgAppContext());
        }
    }

    private void checkOilPermiss() {
        String[] perStr = {Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION};
        // When mayRequestPermission returns false, navigation is left to requestPermissionResult,
        // which opens FireMapAty only when it receives true.
        boolean mayFlag = mayRequestPermission(perStr);
        if (!mayFlag) return;
        skipActivity(aty, FireMapAty.class);
    }

    @Override
    public void requestPermissionResult(boolean b) {
        if (b) {
            skipActivity(aty, FireMapAty.class);
        }
    }

    /**
     * Filled by the Dagger injection in setupActivityComponent; setPresenter can replace it.
     */
    @Inject
    LoginContract.Presenter loginPresenter;

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        loginPresenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean b) {
        toLoginActBase(b);
    }

    /**
     * The remaining LoginContract.View callbacks have no effect on this screen, and IsNeedCallBack
     * reports false.
     */
    @Override
    public void toMainAct() {

    }

    @Override
    public void setCanClick(boolean b) {

    }

    @Override
    public void toChooseAct(List<PlatModel> list, int i) {

    }

    @Override
    public boolean IsNeedCallBack() {
        return false;
    }

    @Override
    public void saveTokenToSp(String s) {

    }

    @Override
    public void saveUserId(String s) {

    }

    @Override
    public void saveUserName(String s) {

    }

    @Override
    public void saveUserImg(String s) {

    }

    @Override
    public void saveDoaminId(String s) {

    }

    @Override
    public void savePersonId(String s) {

    }

    @Override
    public void setResult() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

}
