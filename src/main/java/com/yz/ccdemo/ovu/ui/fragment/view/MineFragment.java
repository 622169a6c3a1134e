/*
 * Shows the user's profile screen: name, staff number, avatar, department, star rating, an
 * offline-order dot and a push switch, with entries that open other screens. initData asks the
 * injected presenter for person info, star info and offline orders, and onResume asks for offline
 * orders again. The contract methods returnStar, isRemind and saveUserInfo post their view work
 * with runOnUiThread, so callers need not be on the main thread. Name and staff number are cached
 * in the "user_name" preferences file: saveUserInfo writes them, initView and onResume read them
 * back, and logout blanks them.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.selview.RatingBar;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.start.StartsModel;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.ui.activity.view.AboutusActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ChangePwdActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.FeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.ShareAty;
import com.yz.ccdemo.ovu.ui.activity.view.StarInfoAty;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.StatisticalWorkActivity;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.MineFraModule;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.ExitDialogBuilder;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MineFragment extends BaseFragment implements MineFraContract.View {
    public static final String TAG = MineFragment.class.getSimpleName();
    @Inject
    MineFraContract.Presenter presenter;
    @BindView(R.id.id_star_img)
    ImageView img;
    @BindView(R.id.id_version_txt)
    TextView tvVersion;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_right_project)
    TextView tvRightProject;

    @BindView(R.id.ll_usercenter)
    LinearLayout llUsercenter;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.id_star)
    RatingBar mRatingBar;
    @BindView(R.id.id_star_txt)
    TextView mTxtStar;
    @BindView(R.id.id_myswitch2)
    SwitchButton mSwitchBtn;
    @BindView(R.id.id_have_offline_order_txt)
    TextView mTxtRemindDot;
    @BindView(R.id.rl_dc)
    RelativeLayout rlDc;
    @BindView(R.id.rl_mm)
    RelativeLayout rlMm;
    @BindView(R.id.rl_gztj)
    RelativeLayout rlGztj;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    /**
     * Last star model from returnStar; passed to StarInfoAty when the star image is tapped, and
     * null until the first reply.
     */
    private StartsModel mSaveStars;
    /**
     * Disposed in onDestroy only when it has been set.
     */
    Disposable disposable;

    public MineFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter stays null until setupFraComponent has injected it, so the refresh is skipped
        // before then.
        if (presenter != null) {
            presenter.getOffLineOrder(1, "0");
        }
        // Shows a fixed label when no department name is stored.
        tvRightProject.setText(StringUtils.isEmpty(Session.getDeptName()) ? "所有部门" : Session.getDeptName());
        Log.e("devuser: ","USERNAME2" +
                App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).getString("user_name", ""));

        // Re-reads the cached name and staff number, so values saved after initView appear when
        // the screen comes back.
        tvName.setText(App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).getString("user_name", ""));
        tvNum.setText("工号:" +
                App.getgAppContext().getSharedPreferences("user_name",Context.MODE_PRIVATE).getString("usergh",""));
        // Skips the avatar when the image view is no longer bound.
        if (img != null) {
            ImageUtils.showRoundImg(mContext, Session.getUserHead()
                    , R.mipmap.icdefault, R.mipmap.icdefault, img);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view bindings; the UI-thread callbacks below check their views for null
        // because of this.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        tvVersion.setText("版本号:2101051847(3.2.7)");
        Log.e("devuser: ","USERNAME3" +
                App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).getString("user_name", ""));

        tvName.setText(App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).getString("user_name", ""));
        tvNum.setText("工号:" +
                App.getgAppContext().getSharedPreferences("user_name",Context.MODE_PRIVATE).getString("usergh",""));
        // Passes the head path through setImagePath first, whereas onResume passes
        // Session.getUserHead() unchanged.
        ImageUtils.showRoundImg(mContext, com.yz.ccdemo.ovu.utils.ImageUtils.setImagePath(Session.getUserHead())
                , R.mipmap.icdefault, R.mipmap.icdefault, img);
        tvRightProject.setText(StringUtils.isEmpty(Session.getDeptName()) ? "所有部门" : Session.getDeptName());

        // The listener is attached before setChecked, so restoring the stored state also passes
        // through it and writes the same value back to Session.
        mSwitchBtn.setOnCheckedChangeListener((view, isChecked) -> Session.setIsClosePush(isChecked));
        mSwitchBtn.setChecked(Session.isClosePush());
    }


    @Override
    public void initListener() {

    }

    // ———————————————————Mine
    @Override
    public void initData() {
        // Three separate requests; the rating is reset to zero first so a stale value never shows
        // while star info is pending.
        presenter.getPersonInfo();
        // The rating is display-only, with whole-star steps; returnStar sets the real level.
        mRatingBar.setClickable(false);
        mRatingBar.setStar(0.0f);
        mRatingBar.setStepSize(RatingBar.StepSize.Full);
        presenter.getStartInfo();
        presenter.getOffLineOrder(1, "0");
    }

    @Override
    public void setupFraComponent() {
        App.getAppComponent().plus(new MineFraModule(this)).inject(this);
    }

    /**
     * One handler for all listed ids; the switch matches each of them, so each tap opens its
     * screen or dialog.
     */
    @OnClick({R.id.id_feedback_txt, R.id.id_share_rela, R.id.id_aboutus, R.id.id_star_img, R.id.rl_dc,
            R.id.id_offline_order_rela,
            R.id.id_choose_project_rela, R.id.rl_check, R.id.rl_gztj, R.id.rl_mm})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_feedback_txt:
                intent = new Intent(mContext, FeedBackAty.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
                break;
            case R.id.id_share_rela:
                startActivity(new Intent(mContext, ShareAty.class));
                break;
            case R.id.id_aboutus:
                startActivity(new Intent(mContext, AboutusActivity.class));
                overridePendingTransitionEnter();
                break;
            case R.id.id_star_img:
                intent = new Intent(mContext, StarInfoAty.class);
                intent.putExtra("key_model", mSaveStars);
                startActivity(intent);
                break;
            case R.id.id_offline_order_rela:
                intent = new Intent(mContext, OrderWorkAty.class);
                intent.putExtra("key_type", 100);
                startActivity(intent);
                Session.setFromFlag("0");
                break;
            case R.id.id_choose_project_rela:
                startActivity(new Intent(mContext, ChooseDepAty.class));
                overridePendingTransitionEnter();
                break;
            case R.id.rl_dc:
                // Logout needs explicit confirmation: the dialog cannot be cancelled, only
                // answered with one of its two buttons.
                final ExitDialogBuilder instance = ExitDialogBuilder.getInstance(mContext);
                instance.isCancelable(false)
                        .setLeftClick(v -> {
                            // Order on confirm: clear the session, open login, call logout, upload
                            // today's steps, blank the cached name and staff number, reset the
                            // launcher badge to 0, then finish this activity and close the dialog.
                            Session.clearMust();
                            startActivity(new Intent(mContext, LoginActivity.class));
                            presenter.logout();
                            upStepData();
                            // commit writes synchronously, so the blank values are stored before
                            // the activity finishes.
                            App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).edit().putString("user_name", "").commit();
                            App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE).edit().putString("usergh", "").commit();
                            ShortcutBadger.applyCount(mContext, 0);
                            mActivity.finish();
                            instance.dismiss();
                        }).setTitle("确认退出登录吗？")
                        .setRightClick(v -> {
                            instance.dismiss();
                        }).show();
                break;
            case R.id.rl_mm:
                startActivity(new Intent(mContext, ChangePwdActivity.class));
                overridePendingTransitionEnter();
                break;
            case R.id.rl_check:
                // Shows the update dialog only when StaticObjectUtils reports a newer version;
                // confirm opens its apk URL with a VIEW intent, the other button only closes the
                // dialog.
                if (StaticObjectUtils.isIsHavaNewVersion()) {
                    final UpdateVersionDialogBuilder instance1 = UpdateVersionDialogBuilder.getInstance(getContext());
                    instance1.setContent("检测到新版本,请更新").isCancelable(false)
                            .setConfirm(v -> {
                                Intent intent1 = new Intent("android.intent.action.VIEW");
                                intent1.setData(Uri.parse(StaticObjectUtils.getApkUrl()));
                                getContext().startActivity(intent1);
                                instance1.dismiss();
                            }).setPointW(v -> {
                        instance1.dismiss();
                    })
                            .show();
                } else {
                    ToastUtils.showShort("该版本已经是最新版本");
                }
                break;

            case R.id.rl_gztj:
                startActivity(new Intent(mContext, StatisticalWorkActivity.class));
                overridePendingTransitionEnter();
                break;
        }
    }

    /**
     * Looks up stored step records for the day string from TimeUtils.getDay with offset 0 and
     * sends the first record's count as a string; nothing is sent when the list is empty.
     */
    private void upStepData() {
        String day = TimeUtils.getDay("yyyy-MM-dd", 0);
        List<StepModel> stepModels = NewsDao.getInstance().findStepData(day);
        if (!stepModels.isEmpty()) {
            int step_num = stepModels.get(0).getStep_num();
            presenter.upSetMyStep(step_num + "", day);
        }
    }

    /**
     * The user-center block opens the same statistics screen as the rl_gztj entry.
     */
    @OnClick(R.id.ll_usercenter)
    public void onViewClicked() {
        startActivity(new Intent(mContext, StatisticalWorkActivity.class));
        overridePendingTransitionEnter();
    }

    @Override
    public String getToken() {
        // Reads the token from the "user_count" preferences file, not from "user_name"; returns
        // null when none is stored.
        SharedPreferences preferences = App.getgAppContext().getSharedPreferences("user_count", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        return token;
    }

    /**
     * Does nothing; the presenter is set through setupFraComponent instead.
     */
    @Override
    public void setPresenter(MineFraContract.Presenter presenter) {

    }

    @Override
    public void toLoginAct(boolean hasLogin) {

    }


    @Override
    public void returnStar(final StartsModel data) {
        // Stored before the activity check, so the star screen gets the model even if the view
        // update is skipped.
        mSaveStars = data;
        // getActivity() is null once the fragment is detached, so a late callback is dropped here.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRatingBar == null) {
                    return;
                }
                // Maps level to a label: 0 and 1 both give the first label, 2 to 4 their own, and
                // any other value, such as 7 or -1, falls to the fifth.
                int level = mSaveStars.getStar();
                mRatingBar.setStar(level);
                String l = level == 0 | level == 1 ? "一" : level == 2 ? "二" : level == 3 ? "三" : level == 4 ? "四" : "五";
                mTxtStar.setText(l + "星管家");
            }
        });
    }

    @Override
    public void isRemind(final boolean isRemind) {
        getActivity().runOnUiThread(() -> {
            if (mTxtRemindDot != null) {
                if (isRemind) {
                    mTxtRemindDot.setVisibility(View.VISIBLE);
                } else {
                    mTxtRemindDot.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void getOtherOrder() {
        if (presenter != null) {
            // Requests offline orders with the pair (2, "1"), unlike the (1, "0") used by initData
            // and onResume.
            presenter.getOffLineOrder(2, "1");
        }
    }

    @Override
    public void saveUserInfo(PersonInfo personInfo) {
        // A null name or staff number is stored as an empty string, and the icon is stored as
        // given; commit writes all three synchronously before the UI update.
        final SharedPreferences sp = App.getgAppContext().getSharedPreferences("user_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Log.e("devuser:put ",  "personInfo.getName()"+personInfo.getName());
        editor.putString("user_name", personInfo.getName() == null ? "" : personInfo.getName());
        editor.putString("usericon",personInfo.getUSER_ICON());
        editor.putString("usergh",  personInfo.getJob_code() == null ? "" : personInfo.getJob_code());
        editor.commit();
        Log.e("devuser: ","USERNAME1" +
                sp.getString("user_name", ""));
        Log.e("devuser: ","personInfo.getName()" + personInfo.getName());

        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and skips the update if the views were unbound first.
                if (tvName == null || tvNum == null) {
                    return;
                }
                // A null name falls back to the cached value, which is the empty string just
                // written, so the view shows an empty name rather than "null".
                tvName.setText(personInfo.getName() == null ? sp.getString("user_name", "") : personInfo.getName());
                tvNum.setText("工号:" + (personInfo.getJob_code() != null ? personInfo.getJob_code() : ""));
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because disposable may never have been set.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
