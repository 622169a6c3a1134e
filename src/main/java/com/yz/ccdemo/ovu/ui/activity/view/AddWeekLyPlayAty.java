/*
 * Shows an editable list of weekly-plan rows, each with a title and a content field. The user can
 * add or drop rows, and on submit every row is checked and all of them are sent as one JSON string
 * to the presenter. The adapter's text watchers copy each edit into the shared mPlays list, so
 * submit and returnJson read the model, not the views. initView seeds one empty row through
 * setData, which keeps at least one row from then on and shows the delete icon only when there is
 * more than one. The presenter reports back through updateViewWithTag, which shows a HUD message
 * and closes the screen two seconds later.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.weekly.PlayListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 添加周报计划
 */
public class AddWeekLyPlayAty extends BaseCommAty implements WeekLyContract.View {

    @BindView(R.id.id_add_play_listv)
    MyListView myListView;

    @BindView(R.id.id_dec_play_img) ImageView mImgDec;


    @Inject WeekLyContract.Presenter weeklyPresenter;

    /**
     * Backing list for the adapter; the text watchers write into it and submit reads from it, so
     * it is the one place row data lives.
     */
    private List<PlayListModel> mPlays=new ArrayList<>();
    private CommonAdapter<PlayListModel> mPlayAdp;
    /**
     * Record id taken from the "key_id" intent extra and sent as "id"; it is null when the extra
     * is absent.
     */
    private String id;

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, not only when the screen is first created.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Dagger fills weeklyPresenter here; attachView in initPresenter dereferences it, so
        // injection has to happen first.
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View vw) {
        // Inflated with no parent; the base loadView receives this screen layout and returns the
        // view to show.
        return super.loadView(inflater, inflater.inflate(R.layout.aty_add_weekly_play, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("工作计划");

        id=getIntent().getStringExtra("key_id");

        // Each row binds its title and content EditTexts to the PlayListModel at the same position
        // in mPlays.
        mPlayAdp=new CommonAdapter<PlayListModel>(aty, mPlays,R.layout.item_add_weekly_play) {
            @Override
            public void convert(final ViewHolder helper,final PlayListModel item) {

                final EditText mEdit_01 = helper.getViewById(R.id.id_hand_title_edit);
                final EditText mEdit_02 = helper.getViewById(R.id.id_hand_content_edit);

                mEdit_01.setText(item.getJobTitle());
                mEdit_02.setText(item.getJobContent());

                mEdit_01.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Writes through to mPlays at the holder's current position, so the model
                        // tracks typing and submit needs no read-back from the views.
                        mPlays.get(helper.getPosition()).setJobTitle(s+"");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                mEdit_02.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        mPlays.get(helper.getPosition()).setJobContent(s+"");

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


            }
        };

        myListView.setAdapter(mPlayAdp);
        setData(1);
    }


    /**
     * Type 1 appends an empty row; any other value drops the last row, but only while more than
     * one remains, so the list never falls below one row once seeded. Example: size 1, add gives 2
     * and shows the icon; delete gives 1 and hides it; delete again leaves 1.
     */
    public void setData(int type) {
        if (type==1){
            mPlays.add(new PlayListModel());
        }else {
            if (mPlays.size()>1){
                mPlays.remove(mPlays.size()-1);
            }
        }
        mPlayAdp.notifyDataSetChanged();

        // The icon shows only with two or more rows, matching the removal guard above.
        if (!mPlays.isEmpty()&&mPlays.size()>1){
            mImgDec.setVisibility(View.VISIBLE);
        }else {
            mImgDec.setVisibility(View.GONE);
        }
    }


    @Override
    @OnClick({R.id.id_add_play_img, R.id.id_cancel_play_txt, R.id.id_sure_play_txt,R.id.id_dec_play_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_play_txt:
                finish();
                break;
            case R.id.id_sure_play_txt://提交
                // Rows are checked in order, and the first row missing a title, or failing that
                // its content, stops submit with a message before anything is sent. Example: row 1
                // complete, row 2 with a title but no content shows the content prompt.
                if (mPlays!= null && !mPlays.isEmpty()) {
                    for (PlayListModel req:mPlays) {
                        if (StringUtils.isEmpty(req.getJobTitle())){
                            SVProgressHUD.showInfoWithStatus(aty, "请添加工作计划标题 ");
                            return;
                        }
                        if (StringUtils.isEmpty(req.getJobContent())){
                            SVProgressHUD.showInfoWithStatus(aty, "请添加工作计划内容");
                            return;
                        }
                    }
                    String stringBuffer = returnJson(mPlays);
                    LogUtils.LogD("weekly", stringBuffer + "[][][[][][][][]");
                    // The result comes back later through updateViewWithTag under the tag
                    // "addOrModifyWeekLy".
                    weeklyPresenter.AddOrModifyWeekLyInfo(1, stringBuffer+"");
                }else {
                    SVProgressHUD.showInfoWithStatus(aty, "请添加工作计划");
                }
                break;
            case R.id.id_dec_play_img://删除
                setData(2);
                break;
            case R.id.id_add_play_img://添加
                setData(1);
                break;

        }
    }


    /**
     * Builds {"id", "parkId", "planList": [{"jobTitle", "jobContent"}, ...]} with one planList
     * entry per row, in list order; two rows give a two-element array. If org.json throws, it
     * returns "", and submit passes that on unchanged.
     */
    public String returnJson(List<PlayListModel> orderTechLists) {

        try {
            JSONObject Obj = new JSONObject();
            // org.json removes the key when the value is null, so a missing key_id yields no "id"
            // field at all.
            Obj.put("id", id);
            Obj.put("parkId", Session.getProjectId());

            JSONArray jay = new JSONArray();
            for (int i = 0; i < orderTechLists.size(); i++) {
                PlayListModel s = orderTechLists.get(i);
                JSONObject Obj_03 = new JSONObject();
                Obj_03.put("jobTitle", s.getJobTitle());
                Obj_03.put("jobContent", s.getJobContent());
                jay.put(Obj_03);
            }
            Obj.put("planList", jay);

            // Every backslash is stripped from the whole string; spaces typed inside titles and
            // contents are kept.
            String str = Obj.toString().replaceAll("\\\\", "");
            String str_01 = str.trim();
            return str_01;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException.
        return "";
    }

    @Override
    public <T> void updateViewWithTag(final T t, String tag) {
        // Null results and any other tag are ignored.
        if (t != null) {
            if (TextUtils.equals(tag, "addOrModifyWeekLy")) {
                final String flag = (String) t;

                // The Handler below binds to the current thread's Looper, so running on the UI
                // thread gives it the main looper and lets the HUD touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The string "1" shows the add-success message; any other string shows the
                        // modify-success message.
                        if (TextUtils.equals("1", flag)) {
                            SVProgressHUD.showSuccessWithStatus(aty, "添加成功");
                        } else {
                            SVProgressHUD.showSuccessWithStatus(aty, "修改成功");
                        }

                        // Keeps the success HUD on screen for two seconds before the activity
                        // closes.
                        new Handler().postDelayed(() -> {
                            finish();
                        }, 2000);
                    }
                });
            }
        }
    }

    @Override
    public void attachView() {
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean flag) {
        toLoginActBase(flag);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }
}
