/*
 * Lets the user pick an executor, a manager and any number of assistants for a work unit, add an
 * optional note, and hand them to the presenter to dispatch the order. Picking happens in
 * SelectPeopleActivity, which the avatar buttons launch. The chosen people come back on the Rxbus
 * stream, not through onActivityResult, and the subscriber set up in initListener writes them into
 * lxr, glr and the datas list. The submit click joins these ids, checks them and calls
 * presenter.distributeWorkOrders. The presenter answers through the view callbacks, and finAct
 * then broadcasts refresh events and closes the screen. Turning the submit button's clickability
 * on and off stops the order from being dispatched twice.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectPeople;
import com.yz.ccdemo.ovu.framework.model.rxbus.UnitStatus;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;
import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule;
import com.yz.ccdemo.ovu.ui.adapter.AssistantAdapter;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：维修单派发</p>
 */
public class RepairOrderActivity extends BaseActivity implements RepairOrderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RepairOrderContract.Presenter presenter;
    @BindView(R.id.rl_xzr)
    RecyclerView rlXzr;
    @BindView(R.id.iv_addzr)
    CircleImageView ivAddzr;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dep_name)
    TextView tvDepName;
    @BindView(R.id.iv_addzr2)
    CircleImageView ivAddzr2;
    @BindView(R.id.iv_addglr)
    CircleImageView ivAddglr;
    @BindView(R.id.tv_glr)
    TextView tvGlr;
    @BindView(R.id.tv_dep_glr)
    TextView tvDepGlr;
    @BindView(R.id.iv_addglr2)
    CircleImageView ivAddglr2;
    @BindView(R.id.id_sure_send_rela)
    RelativeLayout tvQdpf;
    @BindView(R.id.et_bz)
    EditText etBz;

    /**
     * Assistant entries shown in rlXzr. The last element is always the placeholder with an empty
     * id that draws the add button, because new assistants are only ever inserted at index 0.
     */
    private List<SelectPeople> datas;
    private AssistantAdapter<SelectPeople> adapter;
    /**
     * Subscription created in initListener and disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * lxr and glr hold the ids of the single executor and manager chosen on the picker screen; xzr
     * is rebuilt from datas on every submit. glr starts as "" and lxr as null, and
     * TextUtils.isEmpty treats both as empty.
     */
    private String lxr, glr = "", xzr;
    /**
     * Shown and hidden through the presenter's showLoadingDialog and dismissLoadingDialog
     * callbacks.
     */
    private LoadingDialogFrament loadingDialogFrament;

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
        // Ends the Rxbus subscription so the handler stops touching this activity's views once it
        // is destroyed.
        disposable.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repair_order);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialogFrament = new LoadingDialogFrament();
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        // Assistant avatars scroll in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlXzr.setLayoutManager(layoutManager);
        rlXzr.setHasFixedSize(true);

    }

    @Override
    public void initData() {
        datas = new ArrayList<>();
        // The adapter gets the PARK_ID and WORKTYPE_ID extras of the launching intent and the
        // shared datas list, so later edits to datas appear after notifyDataSetChanged.
        adapter = new AssistantAdapter<>(mContext, mActivity, R.layout.item_assistant, datas, getIntent().getStringExtra("PARK_ID"), getIntent().getStringExtra("WORKTYPE_ID"));
        rlXzr.setAdapter(adapter);
        //给默认的添加协助人按钮
        datas.add(new SelectPeople("", "", "", -1));
        if (adapter != null) {
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        // Every object sent on the default Rxbus reaches this handler, but only List payloads are
        // used, so the UnitStatus that finAct sends is ignored here. Only the first element's
        // peopletype decides how the whole list is handled: 0 fills the executor slot, 2 fills the
        // manager slot and 1 adds assistants.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof List) {
                    // The cast is unchecked; the elements are taken to be SelectPeople.
                    List<SelectPeople> selectPeoples = (List<SelectPeople>) o;
                    if (selectPeoples.isEmpty() || selectPeoples == null || selectPeoples.size() <= 0)
                        return;
                    //设置执行人,管理人
                    SelectPeople selectPeople = selectPeoples.get(0);
                    if (selectPeople.getPeopletype() == 0) {
                        tvName.setText(selectPeople.getName());
                        // Department names of five or more characters are cut to their first five
                        // characters plus "...". A seven-character name shows its first five
                        // characters and "...", and a name of exactly five characters also gains
                        // "...".
                        String depName = selectPeople.getDeptName().length() >= 5 ? selectPeople.getDeptName().substring(0, 5) + "..." : selectPeople.getDeptName();
                        tvDepName.setText("(" + depName + ")");
                        Glide.with(mActivity).load(selectPeople.getUrl()).centerCrop().crossFade().error(R.mipmap.icdefault).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAddzr);
                        ivAddzr2.setVisibility(View.VISIBLE);
                        // Once filled, the big avatar no longer opens the picker. The now visible
                        // ivAddzr2 is the way to pick again, and a new pick simply overwrites lxr.
                        ivAddzr.setClickable(false);
                        lxr = selectPeople.getId();
                    } else if (selectPeople.getPeopletype() == 2) {
                        tvGlr.setText(selectPeople.getName());
                        String depName = selectPeople.getDeptName().length() >= 5 ? selectPeople.getDeptName().substring(0, 5) + "..." : selectPeople.getDeptName();
                        tvDepGlr.setText("(" + depName + ")");
                        Glide.with(mActivity).load(selectPeople.getUrl()).centerCrop().crossFade().error(R.mipmap.icdefault).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivAddglr);
                        ivAddglr2.setVisibility(View.VISIBLE);
                        ivAddglr.setClickable(false);
                        // Same pattern for the manager slot: ivAddglr2 re-opens the picker, and a
                        // new pick overwrites glr.
                        glr = selectPeople.getId();
                    } else if (selectPeople.getPeopletype() == 1) {
                        //加入协助人
                        if (datas.size() == 1) {//==1说明集合中没有协助人
                            for (SelectPeople people : selectPeoples) {
                                //每次在第一位添加数据
                                datas.add(0, people);
                            }
                        } else {
                            //如果有协助人的先过滤再添加
                            List<SelectPeople> temps = new ArrayList<>();
                            for (SelectPeople people : selectPeoples) {
                                // canAdd ends true only when the person's id differs from every
                                // non-empty id in datas. A match shows a toast and leaves the
                                // inner loop with canAdd false. Example: datas [A, placeholder]
                                // and picks [A, C] give temps [C].
                                boolean canAdd = false;
                                for (SelectPeople selectedpeople : datas) {
                                    if (!StringUtils.isEmpty(selectedpeople.getId())) {
                                        //提交列表中不同的id加入集合
                                        if (selectedpeople.getId().equals(people.getId())) {
                                            //已经有了就不加入集合，并给出提示
                                            ToastUtils.showShort("您已经选择了" + selectedpeople.getName() + "该协助人，请勿选择同一协助人");
                                            canAdd = false;
                                            break;
                                        } else
                                            canAdd = true;
                                    }
                                }
                                if (canAdd) {
                                    temps.add(people);
                                }
                            }
                            // Unlike the first branch, addAll keeps the order of temps, and
                            // inserting at 0 leaves the placeholder last.
                            datas.addAll(0, temps);
                        }
                        if (adapter != null) {
                            adapter.setmDatas(datas);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new RepairOrderModule(this)).inject(this);

    }

    /**
     * All six bound views lead here. Both executor buttons send the same picker request, and so do
     * both manager buttons; only the executor request also forwards SOURCE_PERSON.
     */
    @OnClick({R.id.iv_back, R.id.iv_addzr, R.id.iv_addzr2, R.id.iv_addglr, R.id.iv_addglr2, R.id.id_sure_send_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.iv_addzr:
                // peopletype 0 matches the executor branch of the Rxbus handler in initListener,
                // and key_type "single" asks the picker for one person.
                Intent intent0 = new Intent(mContext, SelectPeopleActivity.class);
                intent0.putExtra("peopletype", 0);
                intent0.putExtra("WORKTYPE_ID", getIntent().getStringExtra("WORKTYPE_ID"));
                intent0.putExtra("PARK_ID", getIntent().getStringExtra("PARK_ID"));
                intent0.putExtra("key_type", "single");
                intent0.putExtra("SOURCE_PERSON", getIntent().getStringExtra("SOURCE_PERSON"));
                startActivity(intent0);
                overridePendingTransitionEnter();
                break;
            case R.id.iv_addzr2:
                Intent intent1 = new Intent(mContext, SelectPeopleActivity.class);
                intent1.putExtra("peopletype", 0);
                intent1.putExtra("WORKTYPE_ID", getIntent().getStringExtra("WORKTYPE_ID"));
                intent1.putExtra("PARK_ID", getIntent().getStringExtra("PARK_ID"));
                intent1.putExtra("key_type", "single");
                intent1.putExtra("SOURCE_PERSON", getIntent().getStringExtra("SOURCE_PERSON"));
                startActivity(intent1);
                overridePendingTransitionEnter();
                break;
            case R.id.iv_addglr:
                Intent intent2 = new Intent(mContext, SelectPeopleActivity.class);
                // peopletype 2 matches the manager branch of the Rxbus handler.
                intent2.putExtra("peopletype", 2);
                intent2.putExtra("WORKTYPE_ID", getIntent().getStringExtra("WORKTYPE_ID"));
                intent2.putExtra("PARK_ID", getIntent().getStringExtra("PARK_ID"));
                intent2.putExtra("key_type", "single");
                startActivity(intent2);
                overridePendingTransitionEnter();
                break;
            case R.id.iv_addglr2:
                Intent intent3 = new Intent(mContext, SelectPeopleActivity.class);
                intent3.putExtra("peopletype", 2);
                intent3.putExtra("WORKTYPE_ID", getIntent().getStringExtra("WORKTYPE_ID"));
                intent3.putExtra("PARK_ID", getIntent().getStringExtra("PARK_ID"));
                intent3.putExtra("key_type", "single");
                startActivity(intent3);
                overridePendingTransitionEnter();
                break;
            case R.id.id_sure_send_rela:
                //拼接执行人,协助人,管理人id
                if (TextUtils.isEmpty(lxr)) {
                    ToastUtils.showShort("请先选择执行人");
                    return;
                }
                // xzr is rebuilt from scratch on each submit: every non-empty id in datas is
                // appended with a trailing comma, so ids "12" and "34" give "12,34,". The
                // placeholder's empty id is skipped.
                xzr = "";
                for (SelectPeople data : datas) {//协助人id
                    if (data.getId() != null && !data.getId().equals("")) {
                        xzr += data.getId() + ",";
                    }
                }
                if (TextUtils.isEmpty(glr)) {
                    ToastUtils.showShort("请先选择管理人");
                    return;
                }
                // The executor and the manager are compared by exact id.
                if (lxr.equals(glr)) {
                    ToastUtils.showShort("执行人和管理人不能为同一人");
                    return;
                }
                // Any literal "null" text inside the joined ids is removed before the executor
                // check.
                if (!TextUtils.isEmpty(xzr)&&xzr.contains("null")){
                    xzr=xzr.replace("null","");
                }
                // This check searches for lxr anywhere inside the joined id string. It runs only
                // after both manager checks have passed.
                if (xzr != null && xzr.contains(lxr)) {
                    ToastUtils.showShort("执行人和协助人不能为同一人");
                    return;
                }
                // Submit is disabled before the request so a second tap cannot dispatch again.
                // finAct, setCanClick and dismissLoadingDialog turn it back on.
                tvQdpf.setClickable(false);
                //派发工单
                presenter.distributeWorkOrders(getIntent().getStringExtra("WORKUNIT_ID"), lxr, glr, TextUtils.isEmpty(xzr) ? "" : xzr.substring(0, xzr.lastIndexOf(",")), TextUtils.isEmpty(etBz.getText().toString()) ? "" : etBz.getText().toString());
                break;
        }
    }


    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void toLoginAct(boolean isTokenInvalid) {
        toLoginActBase(isTokenInvalid);
    }

    @Override
    public void finAct() {
        // Success goes out on both buses: UnitStatus(1) goes to Rxbus subscribers, and the
        // BaseEvent carries two refresh keys for screens listening on EventBus.
        Rxbus.getDefault().send(new UnitStatus(1));
        tvQdpf.setClickable(true);
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.data = "key_refresh_all_order";
        baseEvent.data1 = "key_refresh_order_detail";
        EventBus.getDefault().post(baseEvent);
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void setCanClick(boolean canClick) {
        tvQdpf.setClickable(canClick);
    }

    @Override
    public void setPresenter(RepairOrderContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results do not arrive here; they come through the Rxbus handler in initListener.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoadingDialog() {
        // Showing the dialog also disables submit, so no second dispatch starts while a request is
        // running.
        tvQdpf.setClickable(false);
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        tvQdpf.setClickable(true);
        // Guards the dismiss against a null dialog field.
        if (loadingDialogFrament != null)
            loadingDialogFrament.dismiss();
    }
}
