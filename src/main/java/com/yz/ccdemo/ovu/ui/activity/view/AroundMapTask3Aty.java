/*
 * Walks the user through the inspection items copied from NewTaskModel.mTasks, one page per item,
 * starting at the index passed in the intent. For each item the user either turns the switch on
 * (score "1") or leaves it off and picks a work type, writes a description, attaches up to three
 * photos in a grid and adds up to four extra rows, each with a type, a description and three photo
 * slots. Saving is two presenter round trips. submitData hands every photo path to uploadPic in
 * one list; updateViewWithTag then slices the returned comma-joined paths back into the item and
 * each row by the photo counters, and calls saveTask. Work types arrive over Rxbus and camera
 * shots through onActivityResult; isFirst and views decide whether each goes to the item or to a
 * row.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.InsresultSaveBean;
import com.yz.ccdemo.ovu.framework.model.around3.NewTaskModel;
import com.yz.ccdemo.ovu.framework.model.matter.MatterModel;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view side of AroundContract. The presenter reports back through updateViewWithTag,
 * whose tag tells an upload result apart from a save result.
 */
public class AroundMapTask3Aty extends BaseCommAty implements AroundContract.View {

    /**
     * Stays null until setupActivityComponent injects it; attachView and every save path use it.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    /**
     * Paths of the item's photos, newest first, with the "path" placeholder tile kept last while
     * the list has fewer than three photos; setPics keeps that rule after each change.
     */
    private List<String> mPics = new ArrayList<>();

    Button btnAdd;
    LinearLayout ll_addview;
    private Handler handler = new Handler();
    /**
     * Extra row views in the order they sit in ll_addview. Validation, the upload order and the
     * slicing of returned paths all go by this index, so it must stay in step with the layout.
     */
    private ArrayList<View> editViews = new ArrayList<>();
    private String EVENT_TYPE = "0";
    /**
     * A copy of the static task list, so mSaveIndex always indexes the same items while the page
     * is open.
     */
    private List<NewTaskModel> mSaveTasks = new ArrayList<>();
    /**
     * Whether the item now shown has been saved. Next requires it, Save refuses to run again while
     * it is set, and onDestroy posts the map refresh only if it is set.
     */
    private boolean isSave;
    /**
     * Set by save-and-exit and cleared by plain save. It picks the first saveTask argument (1 or
     * 2) and whether a successful save closes the page.
     */
    private boolean isExit;
    /**
     * Work type id for the item itself, filled from a Rxbus WorkType event while isFirst is set;
     * submitData requires it when score is "0".
     */
    String workunitTypeId;
    /**
     * "1" while the switch is on, "0" while it is off. With "0" the work type and the extra rows
     * are validated and sent; with "1" saveTask gets a null row list.
     */
    private String score = "0";
    private MatterModel mSaveMatterModel;
    /**
     * Index into mSaveTasks of the item shown; Skip and Next advance it.
     */
    private int mSaveIndex;
    TextView mTxtTaskTitle, mTxtTaskNum, mTxtTaskContent, mTxtTaskTime, mTxtTaskPlace, mTxtSaveExit;
    EditText mEdiDesc;
    MyGridView mMyGridV;
    private CommonAdapter<String> mPicAdp;
    private SharedPreferences sharedPreferences;
    ScrollView sv_scroll;
    /**
     * Read from the intent; a value of 1 shows the save-and-exit control.
     */
    private int secondButton = 0;
    LinearLayout linearLayout;
    SwitchButton mSwitchBtn;
    RelativeLayout rl_gdlx;
    ImageView iv_arrow2;
    /**
     * These ids come from the intent and are passed unchanged to every saveTask call.
     */
    private String insWayId = "";
    private String insTaskId = "";
    private String insOrbitId;
    private String insPointId;
    /**
     * Number of extra rows; addView and row delete keep it equal to editViews.size() and use it to
     * show or hide the add button.
     */
    private int rows = 0;
    /**
     * tv_onecount holds the item's photo count, and tv_twocount to tv_fivecount hold the
     * filled-slot counts of rows 1 to 4. updateViewWithTag parses these texts to cut the returned
     * path list, so they must match the photos that submitData sent.
     */
    TextView tv_worktype, tv_onecount, tv_twocount, tv_threecount, tv_fourcount, tv_fivecount;
    private Intent intent;

    /**
     * Routing flag: true sends the next WorkType event and camera shot to the item, false sends
     * them to the row in views. Taps on the grid tile and on the item type picker set it; taps on
     * row controls clear it.
     */
    private boolean isFirst = true;
    /**
     * Rxbus subscription made in initView and disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * The item's photo count, mirrored into tv_onecount. It goes up per added photo and down per
     * grid delete, and refreshData resets it to 0.
     */
    private int oneCount = 0;
    /**
     * Root of the row last tapped, taken from the tapped child's tag. The Rxbus handler and
     * selectPic2 write into whichever row it names at the time they run.
     */
    private View views;
    /**
     * Scratch value holding a row's filled-slot count just before it is written to that row's
     * counter.
     */
    int counts = 0;
    int picPotion = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the activity's subcomponent with an AroundModule bound to this view and injects
     * aroundPresenter; this must happen before any presenter call.
     */
    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parentView) {
        // Inflates the page layout without a parent and lets the base class take the view from
        // there.
        parentView = inflater.inflate(R.layout.aty_around_task, null, false);
        return super.loadView(inflater, parentView);
    }


    @Override
    public void initPresenter() {
        // Registers this activity with the injected presenter, so aroundPresenter has to be
        // injected first.
        attachView();
    }

    //添加控件
    private void addView() {
        // Inflates one extra row and appends it to both ll_addview and editViews. Each clickable
        // child carries the row root as its tag, which lets onClick find the row from any of them.
        final View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.aty_around_task_item, null);
        ImageView btnDel = view.findViewById(R.id.btn_del);
        RelativeLayout rlType = (RelativeLayout) view.findViewById(R.id.rl_type);
        EditText etEdit = view.findViewById(R.id.et_edit);
        TextView tv_rows = view.findViewById(R.id.tv_rows);
        ImageView ivPic1 = view.findViewById(R.id.iv_pic_img1);
        ImageView ivPic2 = view.findViewById(R.id.iv_pic_img2);
        ImageView ivPic3 = view.findViewById(R.id.iv_pic_img3);
        ImageView delImg1 = view.findViewById(R.id.id_del_img1);
        ImageView delImg2 = view.findViewById(R.id.id_del_img2);
        ImageView delImg3 = view.findViewById(R.id.id_del_img3);
        btnDel.setTag(view);
        rlType.setTag(view);
        ivPic1.setTag(view);
        ivPic2.setTag(view);
        ivPic3.setTag(view);
        delImg1.setTag(view);
        delImg2.setTag(view);
        delImg3.setTag(view);
        // All row controls route to this activity's onClick, which tells them apart by view id.
        ivPic1.setOnClickListener(this);
        ivPic2.setOnClickListener(this);
        ivPic3.setOnClickListener(this);
        delImg1.setOnClickListener(this);
        delImg2.setOnClickListener(this);
        delImg3.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        rlType.setOnClickListener(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adding to the layout and to editViews together keeps their order identical, which the
        // index-based upload slicing relies on.
        ll_addview.addView(view, params);
        editViews.add(view);
        // The new row's label is its 1-based position. That label later selects which counter
        // (tv_twocount for "1", up to tv_fivecount for "4") its photo changes update.
        rows++;
        // 记录条数
        tv_rows.setText(String.valueOf(rows));
        // Caps the page at four rows, matching the four row counters and the four slices that
        // updateViewWithTag can build.
        if (rows >= 4) {
            btnAdd.setVisibility(View.GONE);
        } else {
            btnAdd.setVisibility(View.VISIBLE);
        }
        // Posting defers the scroll until the new row has been laid out, so the scroll reaches the
        // real bottom.
        handler.post(new Runnable() {
            @Override
            public void run() {
                //将ScrollView滚动到底
                sv_scroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    //删除控件
    private void removeView(View view) {
        // Removes the row from both collections only. The caller adjusts rows and calls
        // renumberRows so that labels and counters follow the new positions.
        ll_addview.removeView(view);
        editViews.remove(view);
    }

    // Numbers the remaining rows 1 to n in list order and rebuilds each row counter from the
    // row's filled slots.
    private void renumberRows() {
        // Example: with rows A (2 photos), B (1) and C (3), deleting B relabels C as "2", writes 2
        // to tv_twocount and 3 to tv_threecount, and sets tv_fourcount and tv_fivecount to 0.
        TextView[] counters = {tv_twocount, tv_threecount, tv_fourcount, tv_fivecount};
        for (int i = 0; i < counters.length; i++) {
            int n = 0;
            // Counters past the last row are zeroed, so a deleted row leaves no stale count for
            // the slicing to read.
            if (i < editViews.size()) {
                TextView tvRows = editViews.get(i).findViewById(R.id.tv_rows);
                tvRows.setText(String.valueOf(i + 1));
                n = rowPicCount(editViews.get(i));
            }
            counters[i].setText(String.valueOf(n));
        }
    }

    // Number of filled image slots in the given row.
    private int rowPicCount(View row) {
        // A slot counts as filled when its hidden path text is not empty; the image view is not
        // examined.
        int n = 0;
        int[] ids = {R.id.iv_pic_txt1, R.id.iv_pic_txt2, R.id.iv_pic_txt3};
        for (int id : ids) {
            TextView txt = row.findViewById(id);
            if (!TextUtils.isEmpty(txt.getText().toString())) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void initView() {
        // Reads the item position, the save-and-exit switch and the ids later sent with saveTask.
        // A missing "record_task_pos" starts at item 0.
        insWayId = getIntent().getStringExtra("inswayid");
        mSaveIndex = getIntent().getIntExtra("record_task_pos", 0);
        secondButton = getIntent().getIntExtra("record_task_second", 0);
        insOrbitId = getIntent().getStringExtra("record_task_insorbitid");
        insPointId = getIntent().getStringExtra("record_task_pointid");
        insTaskId = getIntent().getStringExtra("instaskid");
        // addAll copies the element references into this activity's own list, taken once when the
        // view is set up.
        mSaveTasks.addAll(NewTaskModel.mTasks);
        setTitleText("巡查");
        // Skip moves on without saving. For example, with 3 items at index 2 the index becomes 3,
        // which is past the last index 2, so the page closes instead of refreshing.
        setTitleRight("跳过", view -> {
            //跳过
            mSaveIndex++;
            if (mSaveIndex > mSaveTasks.size() - 1) {
                finish();
            } else {
                refreshData();
            }
        });

        // Switch on (score "1") hides the work type, add button and rows, and drops every row with
        // its counters. Switch off (score "0") shows them again and clears the item work type, so
        // a new type must be picked.
        mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                score = "1";
                rl_gdlx.setVisibility(View.GONE);
                btnAdd.setVisibility(View.GONE);
                ll_addview.setVisibility(View.GONE);
                // The rows are removed, not just hidden, so nothing from them reaches submitData;
                // renumberRows then zeroes all four row counters.
                ll_addview.removeAllViews();
                editViews.clear();
                rows = 0;
                renumberRows();
            } else {
                score = "0";
                rl_gdlx.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.VISIBLE);
                ll_addview.setVisibility(View.VISIBLE);
                workunitTypeId = "";
                tv_worktype.setText("");
            }
        });

        if (secondButton == 1) {
            mTxtSaveExit.setVisibility(View.VISIBLE);
        }

        // The matter model is built fresh here rather than taken from intent data, so EVENT_TYPE
        // and the work type text come from a new MatterModel.
        mSaveMatterModel = new MatterModel();
        EVENT_TYPE = mSaveMatterModel.getMatter_type();
        if (EVENT_TYPE.equals("0")) {
            //事件
            tv_worktype.setText(mSaveMatterModel.getWork_type());
        }

        // Receives every object posted on the shared Rxbus; only WorkType events are handled. With
        // isFirst set the type becomes the item's; otherwise it goes into the tv_words and
        // tv_typeid fields of the row in views.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if ((event instanceof WorkType) && isFirst) {
                    tv_worktype.setText(((WorkType) event).getWorkType());
                    workunitTypeId = ((WorkType) event).getWorkTypeId();
                }
                // The row's type id is kept as the text of tv_typeid. submitData and
                // updateViewWithTag read it back from there.
                if ((event instanceof WorkType) && !isFirst) {
                    TextView eventCode = views.findViewById(R.id.tv_words);
                    TextView eventCode_id = views.findViewById(R.id.tv_typeid);
                    eventCode.setText(((WorkType) event).getWorkType());
                    eventCode_id.setText(((WorkType) event).getWorkTypeId());
                }
            }
        });

    }

    @Override
    public void initData() {
        // Grid adapter over mPics. Only positions 0 to 2 are shown, the "path" entry draws an add
        // tile without a delete button, and every other entry shows the photo with a delete
        // button.
        mPicAdp = new CommonAdapter<String>(aty, mPics, R.layout.item_look_pic) {
            @Override
            public void convert(final ViewHolder holder, String item) {
                ImageView picImage = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                ImageView id_del_img = (ImageView) holder.getViewById(R.id.id_del_img);
                // Hides anything past the third cell. setPics already limits a full grid to three
                // photos without the placeholder.
                if (holder.getPosition() >= 3) {
                    picImage.setVisibility(View.GONE);
                    id_del_img.setVisibility(View.GONE);
                } else {
                    picImage.setVisibility(View.VISIBLE);
                    id_del_img.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("path", item)) {
                    id_del_img.setVisibility(View.GONE);
                    ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, picImage);
                } else {
                    id_del_img.setVisibility(View.VISIBLE);
                    ImageUtils.showRoundImg(aty, item, R.color.color_f5f5f5,
                            R.color.color_f5f5f5, picImage);
                    // Deleting a photo removes it by the holder's position, lets setPics append
                    // the placeholder again if fewer than three remain, and lowers oneCount so
                    // tv_onecount still matches the item photos. For example, deleting one of
                    // three photos leaves two plus the tile.
                    id_del_img.setOnClickListener(v -> {
                        mPics.remove(holder.getPosition());
                        setPics(mPics);
                        mPicAdp.notifyDataSetChanged();
                        oneCount--;
                        tv_onecount.setText(String.valueOf(oneCount));
                    });
                }
            }
        };
        mMyGridV.setAdapter(mPicAdp);
        // The placeholder tile opens the item's photo picker. Any other cell opens the preview at
        // that position.
        mMyGridV.setOnItemClickListener((parent, view, position, id) -> {
            if (TextUtils.equals("path", mPics.get(position))) {
                // The item's own tile: a camera shot goes to the item's photos, whatever a row
                // tap set before.
                isFirst = true;
                checkPicturePermiss();
            } else {
                // The placeholder is always the last entry when present, so removing it leaves
                // position pointing at the same photo in the copy.
                ArrayList<String> urls = new ArrayList<>(mPics);
                if (urls.contains("path")) {
                    urls.remove("path");
                }
                // The preview gets a copy, so the grid keeps its placeholder.
                StaticObjectUtils.setImageUrls(urls);
                toDetailPreAct(position);
            }
        });
        // Fills the page for the starting item once the grid adapter exists, because refreshData
        // notifies that adapter.
        refreshData();
    }

    private void toDetailPreAct(int position) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 1);
        // Request code 10. onActivityResult handles only 112, so the preview returns nothing into
        // this page.
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * Keeps the tile rule in place and returns the same list. Example: 2 photos gain "path" (size
     * 3), 3 photos plus "path" (size 4) lose it, and exactly 3 entries stay unchanged either way.
     */
    private List<String> setPics(List<String> list) {
        if (list.size() < 3) {
            if (!list.contains("path")) {
                list.add("path");
            }
        } else if (list.size() > 3) {
            if (list.contains("path")) {
                list.remove("path");
            }
        }
        return list;
    }

    private void refreshData() {
        // Runs on the UI thread because it touches views. Callers keep mSaveIndex within
        // mSaveTasks before calling.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SVProgressHUDDismiss();
                NewTaskModel model = mSaveTasks.get(mSaveIndex);
                mTxtTaskTitle.setText("巡查项：" + model.getItemName());
                // Shows 1-based progress, e.g. index 0 of 5 items reads "1/5".
                mTxtTaskNum.setText(mSaveIndex + 1 + "/" + mSaveTasks.size());
                mTxtTaskContent.setText(model.getDescription());
                mTxtTaskPlace.setText("巡查位置：" + model.getAddr());
                // Putting the switch on returns the page to the score "1" state, where the switch
                // listener has removed every row and zeroed the row counters.
                mSwitchBtn.setChecked(true);
                mEdiDesc.setText("");
                mPics.clear();
                oneCount = 0;
                // After clearing, setPics leaves just the placeholder, so the grid shows only the
                // add tile.
                setPics(mPics);
                mPicAdp.notifyDataSetChanged();
                editViews.clear();
                // The new item starts unsaved, so Next stays blocked until it is saved.
                isSave = false;
            }
        });

    }

    private void submitData() {
        final String desc = mEdiDesc.getText().toString().trim();

        // The item work type is required only while the switch is off.
        if (score.equals("0") && TextUtils.isEmpty(workunitTypeId)) {
            ToastUtil.showToast(this, "请选择工作类型");
            return;
        }

        if (StringUtils.isEmpty(desc)) {
            ToastUtils.showShort("请填写描述");
            return;
        }
        // After setPics, a size of 1 can only be the lone placeholder, since any list under three
        // entries keeps it. That size means the item has no photos, and the user is asked to add
        // one.
        setPics(mPics);
        if (mPics.size() == 1) {
            ToastUtils.showShort("请添加图片");
            return;
        }
        // The upload list starts with the item photos in grid order. Each row's filled slots are
        // then appended, row by row and slot 1 to 3, which is the order updateViewWithTag assumes
        // when it cuts the returned paths.
        List<String> uploadPics = new ArrayList<>(mPics);

        // Each extra row needs a work type id and a description. Its filled image slots then
        // follow the item's photos in the upload list, row by row.
        if (score.equals("0")) {
            // The first row missing a type id or a description stops the save with a toast, before
            // anything is uploaded.
            for (int i = 0; i < editViews.size(); i++) {
                EditText etEdit = editViews.get(i).findViewById(R.id.et_edit);
                TextView eventCode_id = editViews.get(i).findViewById(R.id.tv_typeid);
                if (TextUtils.isEmpty(eventCode_id.getText().toString())) {
                    ToastUtil.showToast(this, "请选择工作类型!");
                    return;
                }
                if (TextUtils.isEmpty(etEdit.getText().toString())) {
                    ToastUtil.showToast(this, "请输入描述!");
                    return;
                }
                TextView txt1 = editViews.get(i).findViewById(R.id.iv_pic_txt1);
                TextView txt2 = editViews.get(i).findViewById(R.id.iv_pic_txt2);
                TextView txt3 = editViews.get(i).findViewById(R.id.iv_pic_txt3);

                if (!TextUtils.isEmpty(txt1.getText().toString())) {
                    uploadPics.add(txt1.getText().toString());
                }

                if (!TextUtils.isEmpty(txt2.getText().toString())) {
                    uploadPics.add(txt2.getText().toString());
                }

                if (!TextUtils.isEmpty(txt3.getText().toString())) {
                    uploadPics.add(txt3.getText().toString());
                }
            }
        }
        // remove(Object) drops the single placeholder so only real photo paths are sent.
        if (uploadPics.contains("path")) {
            uploadPics.remove("path");
        }
        // The presenter answers through updateViewWithTag with the "around_pic_upload" tag.
        aroundPresenter.uploadPic(uploadPics, true);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        if (data != null) {
            if (TextUtils.equals(tag, "around_pic_upload")) {
                String onePath = (String) data;
                String tv_oneCount = tv_onecount.getText().toString();
                // The returned paths are assumed to be in the order submitData sent them: the item
                // photos first, then each row's slots.
                String[] onePathMaps = onePath.split(",");
                onePath = "";
                Log.e("DDW", "onePath = " + onePath);
                // Takes the first tv_onecount entries as the item's paths. Example: data
                // "a,b,c,d,e" with count 2 gives ",a,b", and the substring below drops the leading
                // comma to give "a,b".
                for (int i = 0; i < Integer.parseInt(tv_oneCount); i++) {
                    onePath = onePath + "," + onePathMaps[i];
                }
                if (!TextUtils.isEmpty(onePath)) {
                    onePath = onePath.substring(1, onePath.length());
                }

                List<InsresultSaveBean.WorkunitListBean> workunitListBeans = new ArrayList<>();
                if (score.equals("0")) {
                    for (int i = 0; i < editViews.size(); i++) {
                        InsresultSaveBean.WorkunitListBean workunitListBean = new InsresultSaveBean.WorkunitListBean();
                        EditText etEdit = editViews.get(i).findViewById(R.id.et_edit);
                        TextView eventCode_id = editViews.get(i).findViewById(R.id.tv_typeid);
                        // Checks the rows again, since they can be edited while the upload runs; a
                        // failure here stops before saveTask.
                        if (TextUtils.isEmpty(eventCode_id.getText().toString())) {
                            ToastUtil.showToast(this, "请选择工作类型!!");
                            return;
                        }
                        if (TextUtils.isEmpty(etEdit.getText().toString())) {
                            ToastUtil.showToast(this, "请输入描述");
                            return;
                        }
                        // Running totals mark where each row's slice ends. Example: counts 2, 1
                        // and 2 for the item and two rows give num1 = 3 and num2 = 5, so row 0
                        // takes index 2 ("c") and row 1 takes indices 3 and 4 ("d,e").
                        int count1 = Integer.parseInt(tv_oneCount);
                        int count2 = Integer.parseInt(tv_twocount.getText().toString());
                        int count3 = Integer.parseInt(tv_threecount.getText().toString());
                        int count4 = Integer.parseInt(tv_fourcount.getText().toString());
                        int count5 = Integer.parseInt(tv_fivecount.getText().toString());
                        int num1 = count1 + count2;
                        int num2 = num1 + count3;
                        int num3 = num2 + count4;
                        int num4 = num3 + count5;
                        String str = "";
                        // Each branch joins its slice with a leading comma and strips it when at
                        // least one path was added, so a row with no photos sends "".
                        if (i == 0) {
                            for (int s = count1; s < num1; s++) {
                                str = str + "," + onePathMaps[s];
                            }
                            if (str.length() >= 2) {
                                str = str.substring(1, str.length());
                            }
                        } else {
                            str = "";
                        }
                        if (i == 1) {
                            for (int s = num1; s < num2; s++) {
                                str = str + "," + onePathMaps[s];
                            }
                            if (str.length() >= 2) {
                                str = str.substring(1, str.length());
                            }
                        }
                        if (i == 2) {
                            for (int s = num2; s < num3; s++) {
                                str = str + "," + onePathMaps[s];
                            }
                            if (str.length() >= 2) {
                                str = str.substring(1, str.length());
                            }
                        }
                        if (i == 3) {
                            for (int s = num3; s < num4; s++) {
                                str = str + "," + onePathMaps[s];
                            }
                            if (str.length() >= 2) {
                                str = str.substring(1, str.length());
                            }
                        }

                        // Each row bean carries its own description, its own slice of paths and
                        // the type id kept in its tv_typeid.
                        workunitListBean.setDesp(etEdit.getText().toString());
                        workunitListBean.setImagePaths(str);
                        workunitListBean.setWorkunitTypeId(eventCode_id.getText().toString());
                        workunitListBeans.add(workunitListBean);
                    }
                }
                // Both calls send the same item fields; they differ only in the row list, which is
                // null when the switch is on.
                if (score.equals("1")) {
                    // 1 for save-and-exit, 2 for plain save. The item id is turned into a string
                    // by concatenation.
                    aroundPresenter.saveTask(isExit ? 1 : 2,
                            insTaskId,
                            insOrbitId,
                            insPointId,
                            score,
                            mEdiDesc.getText().toString().trim(),
                            onePath,
                            insWayId,
                            mSaveTasks.get(mSaveIndex).getInsItemId() + "",
                            workunitTypeId, null);
                } else {
                    aroundPresenter.saveTask(isExit ? 1 : 2,
                            insTaskId,
                            insOrbitId,
                            insPointId,
                            score,
                            mEdiDesc.getText().toString().trim(),
                            onePath,
                            insWayId,
                            mSaveTasks.get(mSaveIndex).getInsItemId() + "",
                            workunitTypeId, workunitListBeans);
                }
            } else if (TextUtils.equals(tag, "save_around_task")) {
                // Marks the item saved, which unlocks Next and blocks a second save of the same
                // item.
                isSave = true;
                ToastUtils.showShort("保存成功");
                if (isExit) {
                    finish();
                }
                else {
                    // Without exit, the page closes only when the saved item was the last one. For
                    // example, with 3 items at index 2, 3 > 2 closes the page; at index 1 it stays
                    // open for Next.
                    if (mSaveIndex + 1 > mSaveTasks.size() - 1) {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Rxbus subscription so no further events reach this activity's views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // isSave describes only the item shown last, since refreshData and Next reset it. The
        // "refresh_map" event is posted only when that item was saved.
        if (isSave) {
            BaseEvent event = new BaseEvent();
            event.data = "refresh_map";
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                //添加
                addView();
                break;
            // The tag gives the row root. After removing it, the count is lowered and the
            // remaining rows are relabelled so that their counters line up with their new
            // positions.
            case R.id.btn_del:
                //删除
                views = (View) v.getTag();
                removeView(views);
                rows--;
                renumberRows();
                if (rows >= 4) {
                    btnAdd.setVisibility(View.GONE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                }
                break;
            // Clears slot 1 of the tapped row: the image goes back to the add icon, the hidden
            // path is emptied and the delete button hides. The row counter is then rebuilt from
            // the slots still filled.
            case R.id.id_del_img1:
                //删除图片1
                picPotion = 1;
                Log.d("delete", "delete:1");
                views = (View) v.getTag();
                // Cleared so that a following event or shot is routed to this row rather than to
                // the item.
                isFirst = false;
                ImageView del_img1 = views.findViewById(R.id.iv_pic_img1);
                ImageView id_del_img1 = views.findViewById(R.id.id_del_img1);
                del_img1.setImageResource(R.drawable.ic_add_default_pic);
                TextView txt1 = views.findViewById(R.id.iv_pic_txt1);
                txt1.setText("");
                TextView tv_rows = views.findViewById(R.id.tv_rows);
                // counts is recomputed from this row's filled slots and written to the counter
                // chosen by this row's number in tv_rows.
                counts = rowPicCount(views);
                if (tv_rows.getText().toString().equals("1")) {
                    tv_twocount.setText(String.valueOf(counts));
                }
                if (tv_rows.getText().toString().equals("2")) {
                    tv_threecount.setText(counts + "");
                }
                if (tv_rows.getText().toString().equals("3")) {
                    tv_fourcount.setText(counts + "");
                }
                if (tv_rows.getText().toString().equals("4")) {
                    tv_fivecount.setText(counts + "");
                }
                id_del_img1.setVisibility(View.GONE);
                break;
            // Same as slot 1 for slot 2. The later slots are not shifted down, so a gap can
            // remain.
            case R.id.id_del_img2:
                picPotion = 2;
                Log.d("delete", "delete:2");
                views = (View) v.getTag();
                isFirst = false;
                ImageView del_img2 = views.findViewById(R.id.iv_pic_img2);
                ImageView id_del_img2 = views.findViewById(R.id.id_del_img2);
                del_img2.setImageResource(R.drawable.ic_add_default_pic);
                TextView txt2 = views.findViewById(R.id.iv_pic_txt2);
                txt2.setText("");
                TextView tv_rows2 = views.findViewById(R.id.tv_rows);
                counts = rowPicCount(views);
                if (tv_rows2.getText().toString().equals("1")) {
                    tv_twocount.setText(counts + "");
                }
                if (tv_rows2.getText().toString().equals("2")) {
                    tv_threecount.setText(counts + "");
                }
                if (tv_rows2.getText().toString().equals("3")) {
                    tv_fourcount.setText(counts + "");
                }
                if (tv_rows2.getText().toString().equals("4")) {
                    tv_fivecount.setText(counts + "");
                }
                id_del_img2.setVisibility(View.GONE);
                break;
            // Same as slot 1 for slot 3.
            case R.id.id_del_img3:
                picPotion = 3;
                Log.d("delete", "delete:3");
                views = (View) v.getTag();
                isFirst = false;
                ImageView del_img3 = views.findViewById(R.id.iv_pic_img3);
                ImageView id_del_img3 = views.findViewById(R.id.id_del_img3);
                del_img3.setImageResource(R.drawable.ic_add_default_pic);
                TextView txt3 = views.findViewById(R.id.iv_pic_txt3);
                txt3.setText("");

                TextView tv_rows3 = views.findViewById(R.id.tv_rows);
                counts = rowPicCount(views);
                if (tv_rows3.getText().toString().equals("1")) {
                    tv_twocount.setText(counts + "");
                }
                if (tv_rows3.getText().toString().equals("2")) {
                    tv_threecount.setText(counts + "");
                }
                if (tv_rows3.getText().toString().equals("3")) {
                    tv_fourcount.setText(counts + "");
                }
                if (tv_rows3.getText().toString().equals("4")) {
                    tv_fivecount.setText(counts + "");
                }

                id_del_img3.setVisibility(View.GONE);
                break;

            // Save-and-exit skips the isSave check that plain save makes, so it runs even for an
            // item already saved.
            case R.id.id_save_exit_txt:
                //保存退出
                isExit = true;
                submitData();
                break;
            case R.id.id_save_txt:
                //保存
                if (isSave) {
                    SVProgressHUD.showInfoWithStatus(aty, "该任务已保存成功");
                    return;
                }
                isExit = false;
                submitData();
                break;
            // Moves on only after a save. Reaching mSaveTasks.size() means the item just saved was
            // the last one; the message is shown and the page is not refreshed.
            case R.id.id_task_next_txt:
                //下一项
                if (!isSave) {
                    SVProgressHUD.showInfoWithStatus(aty, "请点击保存");
                    return;
                }
                isSave = false;
                mSaveIndex++;
                if (mSaveIndex == mSaveTasks.size()) {
                    SVProgressHUD.showInfoWithStatus(aty, "已到达最后一项");
                    return;
                }
                refreshData();
                break;
            // Slot 1 opens the row picker with no precondition; a batch picked from here fills
            // slots 1 to 3 in order.
            case R.id.iv_pic_img1:
                views = (View) v.getTag();
                isFirst = false;
                checkPicturePermiss2(1);
                break;
            // Slot 2 may be filled only once slot 1 holds a path.
            case R.id.iv_pic_img2:
                views = (View) v.getTag();
                isFirst = false;
                TextView picTxt1 = views.findViewById(R.id.iv_pic_txt1);
                if (TextUtils.isEmpty(picTxt1.getText().toString())) {
                    ToastUtil.showToast(this, "请先补全第一张图片");
                    return;
                }
                checkPicturePermiss2(2);
                break;
            // Slot 3 may be filled only once slots 1 and 2 hold paths.
            case R.id.iv_pic_img3:
                views = (View) v.getTag();
                isFirst = false;
                TextView txt1_1 = views.findViewById(R.id.iv_pic_txt1);
                TextView txt2_2 = views.findViewById(R.id.iv_pic_txt2);
                if (TextUtils.isEmpty(txt1_1.getText().toString())
                        || TextUtils.isEmpty(txt2_2.getText().toString())) {
                    ToastUtil.showToast(this, "请先补全第一或第二张图片");
                    return;
                }
                checkPicturePermiss2(3);
                break;
            // Opens the type picker for the item itself; with isFirst set, the WorkType posted
            // back on Rxbus lands in tv_worktype and workunitTypeId.
            case R.id.rl_gdlx:
                intent = new Intent(this, WorkOrderTypeActivity1.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                isFirst = true;
                break;
            // Records the row in views before opening the type picker, so the returned WorkType is
            // written into that row's fields.
            case R.id.rl_type:
                views = (View) v.getTag();
                intent = new Intent(this, WorkOrderTypeActivity1.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                isFirst = false;
                break;
            default:
                break;
        }
    }

    /**
     * If mayRequestPermission returns false, the picker is left to requestPermissionResult once
     * the user answers.
     */
    private void checkPicturePermiss() {
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        selectPic();
    }

    /**
     * The row variant carries the slot position through to selectPic2 when the permissions are
     * already held.
     */
    private void checkPicturePermiss2(int position) {
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        selectPic2(position);
    }

    /**
     * A grant opens the item photo picker through selectPic.
     */
    @Override
    public void requestPermissionResult(boolean granted) {
        if (granted) {
            selectPic();
        }
    }

    /**
     * Picker for the item grid.
     */
    public void selectPic() {
        final int maxNum = 4;
        int sum = mPics.size();
        // The 4 allows for the placeholder: an empty grid (just "path") allows 3, and two photos
        // plus "path" allow 1.
        final int allNum = maxNum - sum;
        SelectPhotosManager.getInstance().showPicDialog(aty, allNum, new SelectPhotosCallback() {
            @Override
            public void startPermissionsActivity() {

            }

            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PhotoInfo photoInfo = list.get(i);
                        String pic = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, photoInfo.getPhotoPath(), photoInfo.getPhotoTime(), 0);
                        if (!StringUtils.isEmpty(pic)) {
                            // Inserting at 0 puts the newest photo first and keeps the placeholder
                            // last.
                            mPics.add(0, pic);
                            // oneCount counts the item's photos over every batch. It is the number
                            // of page-level paths that updateViewWithTag reads back from
                            // tv_onecount.
                            oneCount++;
                            tv_onecount.setText(String.valueOf(oneCount));
                        }
                    }
                    // setPics drops the placeholder once three photos are in, which hides the add
                    // tile.
                    setPics(mPics);
                    mPicAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }
        });
    }

    /**
     * Picker for a single row, which fills the row held in views at the moment results arrive.
     */
    public void selectPic2(final int position) {
        // The limit is 3 whatever the row already holds; the placement below decides which slots
        // are written.
        final int maxNum = 3;
        SelectPhotosManager.getInstance().showPicDialog(aty, maxNum, new SelectPhotosCallback() {
            @Override
            public void startPermissionsActivity() {

            }

            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PhotoInfo photoInfo = list.get(i);

                        String pic = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, photoInfo.getPhotoPath(), photoInfo.getPhotoTime(), 0);
                        if (!StringUtils.isEmpty(pic)) {
                            ImageView ivPic1 = views.findViewById(R.id.iv_pic_img1);
                            ImageView ivPic2 = views.findViewById(R.id.iv_pic_img2);
                            ImageView ivPic3 = views.findViewById(R.id.iv_pic_img3);
                            TextView tv_rows = views.findViewById(R.id.tv_rows);
                            ImageView id_del_img1 = views.findViewById(R.id.id_del_img1);
                            ImageView id_del_img2 = views.findViewById(R.id.id_del_img2);
                            ImageView id_del_img3 = views.findViewById(R.id.id_del_img3);
                            TextView txt1 = views.findViewById(R.id.iv_pic_txt1);
                            TextView txt2 = views.findViewById(R.id.iv_pic_txt2);
                            TextView txt3 = views.findViewById(R.id.iv_pic_txt3);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 2 decodes at half width and half height, a quarter of
                            // the pixels, for the thumbnail only; the full path is kept in the
                            // hidden text.
                            options.inSampleSize = 2;
                            Bitmap bitmap = BitmapFactory.decodeFile(pic, options);
                            // From slot 1, a batch fills slots 1 to 3 in pick order. Otherwise
                            // every picture goes into the single slot that was tapped.
                            if (position == 1) {
                                // For example, two pictures picked from slot 1 fill slots 1 and 2.
                                // From slot 2 or 3 every picture overwrites that one slot, so the
                                // last picture of the batch is the one kept.
                                if (i == 0) {
                                    txt1.setText(pic);
                                    ivPic1.setImageBitmap(bitmap);
                                    id_del_img1.setVisibility(View.VISIBLE);
                                    counts = 1;

                                }
                                if (i == 1) {
                                    txt2.setText(pic);
                                    ivPic2.setImageBitmap(bitmap);
                                    id_del_img2.setVisibility(View.VISIBLE);
                                    counts = 2;

                                }
                                if (i == 2) {
                                    txt3.setText(pic);
                                    ivPic3.setImageBitmap(bitmap);
                                    id_del_img3.setVisibility(View.VISIBLE);
                                    counts = 3;
                                }
                            } else {
                                if (position == 1) {
                                    txt1.setText(pic);
                                    ivPic1.setImageBitmap(bitmap);
                                    id_del_img1.setVisibility(View.VISIBLE);
                                }
                                if (position == 2) {
                                    txt2.setText(pic);
                                    ivPic2.setImageBitmap(bitmap);
                                    id_del_img2.setVisibility(View.VISIBLE);
                                }
                                if (position == 3) {
                                    txt3.setText(pic);
                                    ivPic3.setImageBitmap(bitmap);
                                    id_del_img3.setVisibility(View.VISIBLE);
                                }
                            }
                            // Rebuilds the counter selected by the row label from its filled
                            // slots, keeping it consistent for the upload slicing.
                            counts = rowPicCount(views);
                            if (tv_rows.getText().toString().equals("1")) {
                                tv_twocount.setText(String.valueOf(counts));
                            }
                            if (tv_rows.getText().toString().equals("2")) {
                                tv_threecount.setText(String.valueOf(counts));
                            }
                            if (tv_rows.getText().toString().equals("3")) {
                                tv_fourcount.setText(String.valueOf(counts));
                            }
                            if (tv_rows.getText().toString().equals("4")) {
                                tv_fivecount.setText(String.valueOf(counts));
                            }
                        }
                    }
                }
            }

            @Override
            public void selectPhotosFail(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void takePhoto() {
                // Remembers this row callback, with its captured slot position, so
                // onActivityResult can hand the camera shot back to it.
                mRowPicker = this;
                takePhotoByCamera();
            }
        });
    }

    /**
     * Path of the latest camera output file, set in createImageFile and restored with the saved
     * state.
     */
    private String mCurrentPhotoPath;
    /**
     * Output file of the pending camera request; it must still be set when the result with code
     * 112 arrives.
     */
    private File tempFile;
    /**
     * The row picker that opened the camera; it places the shot in its row as it does a picked photo.
     */
    private SelectPhotosCallback mRowPicker;

    /**
     * Names the file after the current time to the second inside the album directory. Only the
     * File object is made here; the camera app writes the content.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks a camera app to write the shot into tempFile.
     */
    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            Uri uriForFile = Uri.fromFile(tempFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        }
        // Request code 112 is the one onActivityResult handles.
        startActivityForResult(takePictureIntent, 112);
    }

    /**
     * Only code 112 is handled. Success is judged by whether the output file exists; resultCode is
     * not read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent fromData) {
        if (requestCode == 112) {
            if (tempFile.exists()) {
                String filePath = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(filePath)) {
                    // A successful watermark call is the gate for both targets. Only the item
                    // branch uses its result.
                    String pic = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, filePath, "", 1);
                    if (!StringUtils.isEmpty(pic)) {
                        // A camera shot goes to the page grid when isFirst is set. A shot taken
                        // from a row's picker goes back to that picker, stamped with the time now.
                        if (isFirst) {
                            mPics.add(0, pic);
                            setPics(mPics);
                            mPicAdp.notifyDataSetChanged();
                            oneCount++;
                            tv_onecount.setText(String.valueOf(oneCount));
                        } else {
                            // The row picker receives the raw file path with the current time as
                            // the photo time, and runs its own addWaterPic call on it as it does
                            // for picked photos.
                            mRowPicker.selectPhotosSucceed(112, Collections.singletonList(new PhotoInfo(filePath,
                                    new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()))));
                        }
                    }
                }
            } else {
                // No output file means the camera did not produce a shot.
                ToastUtils.showShort("调用系统拍照失败");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the camera output path across recreation of the activity, so the result with code
        // 112 can still find the file.
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("key_temp_photo_path", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores tempFile and mCurrentPhotoPath from the key written in onSaveInstanceState when
        // it was present.
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("key_temp_photo_path");
        if (path != null) {
            tempFile = new File(path);
            mCurrentPhotoPath = path;
        }
    }


    @Override
    public void attachView() {
        // Gives the presenter this view so it can deliver results through updateViewWithTag.
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isFinish) {
        // Delegates the presenter's request to open login to the base class.
        toLoginActBase(isFinish);
    }

    @Override
    public boolean hasDataInPage() {
        // Reports true on every call.
        return true;
    }
}
