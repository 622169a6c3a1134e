/*
 * Screen showing a star rating. initData either shows the StartsModel passed in or asks the
 * presenter for it, and the presenter's answer comes back through updateViewWithTag into
 * showStars. mStars is the only state; once it is set, hasDataInPage reports data present. A pull
 * to refresh goes through refreshPage, which repeats the presenter call.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 星级详情: the star rating and its scores. MineFragment passes the score detail it holds as
 * "key_model"; when that is null (not loaded yet) it is fetched with getStartInfo.
 */
public class StarInfoAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {

    /**
     * Package-private so StarInfoAty_MembersInjector can assign it; setupActivityComponent fills
     * it through LogModule.
     */
    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtStar, mTxtScoreNow, mTxtScoreBefore, mTxtNeedScore, mTxtPercent, mTxtSequential;
    private StartsModel mStars;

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
        return super.loadView(inflater, inflater.inflate(R.layout.aty_star_info, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // False until showStars has run once, whether from the intent or from the server.
        return mStars != null;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("星级详情");
        mTxtStar = findViewById(R.id.id_star_num_txt);
        mTxtScoreNow = findViewById(R.id.id_star_score_now_txt);
        mTxtScoreBefore = findViewById(R.id.id_star_score_before_txt);
        mTxtNeedScore = findViewById(R.id.id_star_need_score_txt);
        mTxtPercent = findViewById(R.id.id_star_percent_txt);
        mTxtSequential = findViewById(R.id.id_star_sequential_txt);
        // Registers refreshPage as the base class's refresh action.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        StartsModel model = (StartsModel) getIntent().getSerializableExtra("key_model");
        if (model != null) {
            showStars(model);
        } else {
            refreshPage();
        }
    }

    @Override
    public void refreshPage() {
        logPresenter.getStartInfo();
    }

    private void showStars(StartsModel model) {
        // Kept so hasDataInPage turns true. Each text is a fixed label followed by the value as
        // returned, so a star of 3 shows 星级：3, and a null value prints as the text null.
        mStars = model;
        mTxtStar.setText("星级：" + model.getStar());
        mTxtScoreNow.setText("当前得分：" + model.getScoreNow());
        mTxtScoreBefore.setText("上期得分：" + model.getScoreBefore());
        mTxtNeedScore.setText("升星所需得分：" + model.getNeedScore());
        mTxtPercent.setText("超过：" + model.getPercent());
        mTxtSequential.setText("环比：" + model.getSequentialScore());
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // The tag is ignored; data of any other type is dropped.
        if (data instanceof StartsModel) {
            showStars((StartsModel) data);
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
