/*
 * Runs a step-by-step inspection review. It loads the inspection items through the presenter,
 * builds one hidden page view per item, and shows only the page at mRecordPos. On each page the
 * user marks pass or fail, or gives a star score, types feedback, and attaches up to three photos
 * from the picker or the camera. Each item's photo list lives in mSaveUpPic, where an entry whose
 * path is "path" stands for the add tile. Submitting validates the item, watermarks and uploads
 * its photos, then sends the result with the returned URLs. The presenter answers through
 * updateViewWithTag by tag, and that moves on to the next item or, after the last one, posts
 * refresh_map and closes.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.selview.RatingBar;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
import com.yz.ccdemo.ovu.framework.model.around.SubmitResult;
import com.yz.ccdemo.ovu.framework.model.around.UpPicModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the View of AroundContract; every presenter answer arrives in updateViewWithTag and is
 * told apart by its tag string.
 */
public class CommentAroundAty extends BaseCommAty implements AroundContract.View {

    /**
     * Loads the items, uploads the photos and sends the results; it is filled in
     * setupActivityComponent and bound to this view in attachView.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    /**
     * Holds every item's page view; handData empties it and refills it.
     */
    LinearLayout mContentLinear;

    /**
     * Page views, one per item at the same index as in mSaveLooks; only the view at mRecordPos is
     * visible.
     */
    private List<View> mAddView = new ArrayList<>();
    /**
     * Items from the server; each LookModel also keeps the score and feedback entered for it and
     * the ids returned when it is submitted.
     */
    private List<LookModel> mSaveLooks = new ArrayList<>();
    /**
     * One photo list per item, indexed like mSaveLooks; isTo3 writes the normalised list back into
     * the entry at mRecordPos.
     */
    private List<UpPicModel> mSaveUpPic = new ArrayList<>();/*展示上传的图片*/

    /**
     * handData2 sets the text and visibility of the back text and the submit button for the
     * current position.
     */
    TextView mTxtFore;
    Button mBtnSubmit;

    /**
     * These ids come from the launching intent and go unchanged into every sendLookResult call.
     */
    private String mSaveLookId;
    private String mRecordOrbitId;
    private String mRecordLookRuleId;
    private String mRecordPointId;
    // 记录当前评定到的位置
    private int mRecordPos;

    /**
     * These point at the widgets of the page on screen; initV rebinds them each time a page is
     * shown.
     */
    private TextView mTxtLookProject;
    private TextView mTxtLookType;
    private TextView mTxtLookDesc;
    private LinearLayout mLinearStandard;/*标准化内容布局*/
    private MyGridView mPic1GridV;/*GridView*/
    private LinearLayout mLinearScore;//分数布局
    private RatingBar mRatingBar;/*评分*/
    private TextView mTxtScore;//分数
    private LinearLayout mLinearCheck;
    private CheckBox mCheckTrue;
    private CheckBox mCheckFalse;
    private MyGridView mUpPicGridv;
    private EditText mEditIdea;

    /**
     * Adapter of the upload grid on the visible page; insertData replaces it for each page shown,
     * so photo callbacks always refresh the visible grid.
     */
    private CommonAdapter<UpPicModel.PhotoInfo> mUpPicAdp;/*添加图片*/
    private String mCurrentPhotoPath;
    /**
     * Camera output file, set by takePhotoByCamera and read when REQUEST_CAPTURE_PIC returns.
     */
    private File tempFile;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Injects aroundPresenter through the app component extended by an AroundModule bound to
        // this view; attachView and initData both use that field.
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        view = layoutInflater.inflate(R.layout.frg_look_comment, null, false);
        return super.loadView(layoutInflater, view);
    }

    @Override
    public boolean hasDataInPage() {
        // True once at least one inspection item has been loaded.
        return !mSaveLooks.isEmpty();
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("视频巡查");

        mSaveLookId = this.getIntent().getStringExtra("key_around_look_id");
        mRecordOrbitId = this.getIntent().getStringExtra("key_around_orbit_id");
        mRecordLookRuleId = this.getIntent().getStringExtra("key_around_insway_id");
        mRecordPointId = this.getIntent().getStringExtra("key_around_pointtype_id");

        // An empty orbit id becomes "" so the submit call never gets null for it; the other three
        // ids are passed on as read.
        if (StringUtils.isEmpty(mRecordOrbitId))
            mRecordOrbitId = "";
    }

    @Override
    public void initData() {
        // The items come back later in updateViewWithTag under the tag get_look_project.
        aroundPresenter.getLookProject(mSaveLookId);
    }

    /**
     * 处理详细的数据
     */
    private void handData() {
        // Clears all three parallel lists first, so a reload never mixes old pages or photo lists
        // with new ones.
        mAddView.clear();
        mContentLinear.removeAllViews();
        mSaveUpPic.clear();

        for (int i = 0; i < mSaveLooks.size(); i++) {
            // Each item keeps its own page view, so text typed into a page is still there after
            // moving back and forth.
            View view = getLayoutInflater().inflate(R.layout.layout_add_look_video, null);
            view.setVisibility(View.GONE);
            mContentLinear.addView(view);
            mAddView.add(view);

            List<UpPicModel.PhotoInfo> photos = new ArrayList<>();
            String path = "path";
            UpPicModel.PhotoInfo df = new UpPicModel.PhotoInfo();
            df.setmPath(path);
            // Each photo list starts empty; isTo3 in insertData adds the add tile before the grid
            // shows it.
            mSaveUpPic.add(new UpPicModel(i, photos));
        }
    }

    /**
     * 处理数据2
     */
    private void handData2() {
        mTxtFore.setVisibility(View.VISIBLE);
        mBtnSubmit.setVisibility(View.VISIBLE);

        mTxtFore.setText("上一步");
        mBtnSubmit.setText("保存并评价下一项");

        if (mRecordPos == 0)
            mTxtFore.setVisibility(View.GONE);

        // With a single item both checks apply: there is no back text, and the button reads 提交.
        if (mRecordPos == mAddView.size() - 1)
            mBtnSubmit.setText("提交");

        // Only the current view is bound; initV must run before insertData, which writes into the
        // widget fields it sets.
        for (int i = 0; i < mAddView.size(); i++) {
            View view = mAddView.get(i);
            if (mRecordPos == i) {
                view.setVisibility(View.VISIBLE);
                initV(view);//初始化数据
                insertData(mSaveLooks.get(mRecordPos));
            } else
                view.setVisibility(View.GONE);
        }

    }

    /**
     * 动态插入数据
     */
    private void insertData(LookModel model) {
        mTxtLookProject.setText("当前巡查项： " + model.getName() + "/共" + mSaveLooks.size() + "项");
        mTxtLookType.setText(" " + model.getInsItemTypeName());
        mTxtLookDesc.setText(" " + model.getDescription());

        /*标准化的图片*/
        String imgPic = model.getImgPath();
        if (StringUtils.isEmpty(imgPic))
            mLinearStandard.setVisibility(View.GONE);
        else {
            mLinearStandard.setVisibility(View.VISIBLE);

            final List<String> mImagesPic = new ArrayList<>();
            // A value with commas gives several images, e.g. "a.jpg,b.jpg" makes two tiles; a
            // value without a comma is one image.
            if (!imgPic.contains(","))
                mImagesPic.add(imgPic);
            else
                mImagesPic.addAll(Arrays.asList(imgPic.split(",")));

            CommonAdapter<String> adapter = new CommonAdapter<String>(aty, mImagesPic, R.layout.item_look_pic) {
                @Override
                public void convert(ViewHolder holder, String info) {
                    holder.setRoundImageByUrl(R.id.id_show_pic_img, ImageUtils.setImagePath(info), R.color.color_f5f5f5, aty);
                }
            };
            mPic1GridV.setAdapter(adapter);
            mPic1GridV.setOnItemClickListener((parent, view, position, id) -> {
                // ImageDetailsActivity gets the URLs through StaticObjectUtils; this grid passes
                // key type 2 and the upload grid passes 1.
                StaticObjectUtils.setImageUrls((ArrayList<String>) mImagesPic);
                toDetailPreAct(position, 2);
            });
        }

        /*上传图片*/
        List<UpPicModel.PhotoInfo> mUpPics = mSaveUpPic.get(mRecordPos).getmPics();
        //处理显示的图片
        isTo3(mUpPics);

        // mUpPics was normalised just above: isTo3 adds the add tile when there are fewer than
        // three entries, so a new item shows only that tile.
        mUpPicAdp = new CommonAdapter<UpPicModel.PhotoInfo>(aty, mUpPics, R.layout.item_look_pic) {
            @Override
            public void convert(ViewHolder holder, UpPicModel.PhotoInfo info) {
                ImageView ivPicImg = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                ImageView ivDelImg = (ImageView) holder.getViewById(R.id.id_del_img);

                // Hides any fourth or later entry, so at most three tiles show.
                if (holder.getPosition() >= 3) {
                    ivPicImg.setVisibility(View.GONE);
                    ivDelImg.setVisibility(View.GONE);
                } else {
                    ivPicImg.setVisibility(View.VISIBLE);
                    ivDelImg.setVisibility(View.VISIBLE);
                }

                // The add tile shows the default picture and has no delete icon.
                if (TextUtils.equals("path", info.getmPath())) {
                    ivDelImg.setVisibility(View.GONE);
                    com.elvivia.lib_comview.utils.ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, ivPicImg);
                } else {
                    ivDelImg.setVisibility(View.VISIBLE);
                    com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, info.getmPath(), R.color.color_f5f5f5, R.color.color_f5f5f5, ivPicImg);
                    // Deletes from the current item's list and normalises it again, e.g. [p3, p2,
                    // p1] with p2 removed becomes [p3, p1, path].
                    ivDelImg.setOnClickListener(view -> {
                        List<UpPicModel.PhotoInfo> xxs = mSaveUpPic.get(mRecordPos).getmPics();
                        xxs.remove(holder.getPosition());
                        isTo3(xxs);
                        mUpPicAdp.setDatas(xxs);
                        mUpPicAdp.notifyDataSetChanged();
                    });
                }
            }
        };
        mUpPicGridv.setAdapter(mUpPicAdp);
        // The add tile opens the picker after a permission check. Photos are inserted at the front
        // and the add tile stays last, so a photo's grid position matches its index in
        // mPhotoPaths.
        mUpPicGridv.setOnItemClickListener((parent, view, position, id) -> {
            List<UpPicModel.PhotoInfo> sdf = mSaveUpPic.get(mRecordPos).getmPics();
            if (TextUtils.equals("path", sdf.get(position).getmPath()))
                checkPicturePermiss();
            else {
                List<String> mPhotoPaths = new ArrayList<>();
                for (int i = 0; i < sdf.size(); i++) {
                    UpPicModel.PhotoInfo fg = sdf.get(i);
                    if (!TextUtils.equals("path", fg.getmPath()))
                        mPhotoPaths.add(fg.getmPath());
                }

                StaticObjectUtils.setImageUrls((ArrayList<String>) mPhotoPaths);
                toDetailPreAct(position, 1);
            }
        });
    }

    /**
     * Request code 10 is handled in onActivityResult by normalising the current list again and
     * refreshing the grid.
     */
    private void toDetailPreAct(int position, int keyType) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", keyType);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * 初始化V
     */
    private void initV(View rootView) {
        mTxtLookProject = (TextView) rootView.findViewById(R.id.id_now_look_project_txt);/*巡查项*/
        mTxtLookType = (TextView) rootView.findViewById(R.id.id_look_type_txt);/*巡查类型*/
        mTxtLookDesc = (TextView) rootView.findViewById(R.id.id_look_desc_txt);/*巡查描述*/

        mLinearStandard = (LinearLayout) rootView.findViewById(R.id.id_show_standard_linear);/*标准化内容布局*/
        mPic1GridV = (MyGridView) rootView.findViewById(R.id.id_look_pic_gridv);/*GridView*/

        mLinearScore = (LinearLayout) rootView.findViewById(R.id.id_show_score_linear);/*分数布局*/
        mRatingBar = (RatingBar) rootView.findViewById(R.id.id_look_score_rat);/*评分*/
        mTxtScore = (TextView) rootView.findViewById(R.id.id_score_txt);/*分数*/

        mLinearCheck = (LinearLayout) rootView.findViewById(R.id.id_show_check_linear);/*对错布局*/
        mCheckTrue = (CheckBox) rootView.findViewById(R.id.id_is_true_check);
        mCheckFalse = (CheckBox) rootView.findViewById(R.id.id_is_false_check);

        mUpPicGridv = (MyGridView) rootView.findViewById(R.id.id_look_pic_up_girdv);/*上传图片*/
        mEditIdea = (EditText) rootView.findViewById(R.id.id_input_idea_edit);/*意见*/

        // The listeners capture this item's model, so changes on the page are written straight
        // into the LookModel in mSaveLooks.
        final LookModel model = mSaveLooks.get(mRecordPos);
        // The two boxes mirror each other: unchecking one checks the other, so after any change
        // the score is "1" or "0".
        mCheckTrue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                model.setScore("1");
                mCheckFalse.setChecked(false);
            } else {
                model.setScore("0");
                mCheckFalse.setChecked(true);
            }
        });
        mCheckFalse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                model.setScore("0");
                mCheckTrue.setChecked(false);
            } else {
                model.setScore("1");
                mCheckTrue.setChecked(true);
            }
        });
        mEditIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Feedback is copied on every keystroke; submit reads it from the model, not from
                // the EditText.
                model.setFeedback(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /*巡查类型*/
        int mCType = model.getCheckType();
        // Check type 1 is pass/fail with the check boxes; any other value uses the star bar.
        if (mCType == 1) {
            mLinearScore.setVisibility(View.GONE);
            mLinearCheck.setVisibility(View.VISIBLE);

            String mScor = model.getScore();
            // A page shown again keeps its saved 不达标; otherwise it shows pass with score "1".
            if (TextUtils.equals("0", mScor)) {
                mCheckFalse.setChecked(true);
            } else {
                mCheckTrue.setChecked(true);
                model.setScore("1");
            }
        } else {
            mLinearScore.setVisibility(View.VISIBLE);
            mLinearCheck.setVisibility(View.GONE);

            mRatingBar.setOnRatingChangeListener(ratingCount -> {
                mTxtScore.setText(StringUtils.returnScore(ratingCount));
                model.setScore(((int) ratingCount) + "");
            });
            mRatingBar.setClickable(true);
            // An empty score starts the bar at 5 stars; a saved score such as "3" shows 3 stars
            // when the page is shown again.
            float ratingCou = 5;
            if (StringUtils.isEmpty(model.getScore()))
                ratingCou = 5;
            else
                ratingCou = Float.parseFloat(model.getScore());
            mRatingBar.setStar(ratingCou);
            mRatingBar.setStepSize(RatingBar.StepSize.Full);
        }

    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // A null result is ignored for every tag.
        if (data != null) {
            if (TextUtils.equals(tag, "get_look_project")) {
                List<LookModel> mData = (List<LookModel>) data;
                mSaveLooks.clear();
                mSaveLooks.addAll(mData);
                /*数据处理*/
                if (mSaveLooks.isEmpty()) {
                    dataStatus(3, "暂无巡查项评价");
                } else {
                    // The view work is posted to the UI thread; paging restarts at the first item
                    // and the pages and photo lists are rebuilt.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRecordPos = 0;
                            handData();
                            handData2();
                        }
                    });
                }
            } else if (TextUtils.equals(tag, "submit_check_result")) {
                /*提交巡查评分结果*/
                SubmitResult result = (SubmitResult) data;

                // Stores the returned ids on the item, so if it is submitted again after going
                // back, loadData sends them along.
                LookModel mModel = mSaveLooks.get(mRecordPos);
                mModel.setmSaveId(result.getId());
                mModel.setmInsResultId(result.getInsResultId());
                if (mRecordPos == mSaveLooks.size() - 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("巡查结果评价成功");
                            // The 2000 ms delay lets the toast show before refresh_map is posted
                            // through EventBus and the screen closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BaseEvent baseEvent = new BaseEvent();
                                    baseEvent.data = "refresh_map";
                                    EventBus.getDefault().post(baseEvent);

                                    CommentAroundAty.this.finish();
                                }
                            }, 2000);
                        }
                    });
                } else {
                    // The next item gets the insResultId just returned, so the following
                    // submission sends it too.
                    mRecordPos++;
                    if (mRecordPos > mSaveLooks.size() - 1)
                        mRecordPos = mSaveLooks.size() - 1;

                    mSaveLooks.get(mRecordPos).setmInsResultId(result.getInsResultId());
                    runOnUiThread(() -> handData2());
                }
            } else if (TextUtils.equals(tag, "around_pic_upload")) {
                // The upload answer is one string of URLs, submitted with the current item.
                String mUrls = (String) data;
                loadData(mSaveLooks.get(mRecordPos), mUrls);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_fore_choose_txt: // 上一步
                // Steps back one page; at the first page it stays at 0.
                mRecordPos--;
                if (mRecordPos <= 0) {
                    mRecordPos = 0;
                }
                handData2();
                break;
            case R.id.id_next_sure_btn: // 保存并评价下一项  &  提交
                // Checks run in order: score, then feedback, then photos; each failure shows a
                // hint and stops.
                final LookModel model = mSaveLooks.get(mRecordPos);

                int mCType = model.getCheckType();
                if (mCType == 1) {
                    String mScor = model.getScore();
                    if (StringUtils.isEmpty(mScor)) {
                        SVProgressHUD.showInfoWithStatus(aty, "请选择是否达标");
                        return;
                    }
                } else {
                    String mScor = model.getScore();
                    // For star items an empty score or a score below 1 is refused; parseInt
                    // expects the stored score to be an integer string.
                    if (StringUtils.isEmpty(mScor) || Integer.parseInt(mScor) < 1) {
                        SVProgressHUD.showInfoWithStatus(aty, "请输入评分");
                        return;
                    }
                }

                String mFeed = model.getFeedback();
                if (StringUtils.isEmpty(mFeed)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入巡查意见");
                    return;
                }

                StringBuilder sbPic = new StringBuilder();
                List<UpPicModel.PhotoInfo> mBeforePics = mSaveUpPic.get(mRecordPos).getmPics();
                // After isTo3, any list shorter than three holds the add tile, so one entry means
                // no real photo: [path] is refused, [p1, path] goes on.
                if (mBeforePics.isEmpty() || mBeforePics.size() == 1)
                    SVProgressHUD.showInfoWithStatus(aty, "请上传图片");
                else {
                    List<String> upList = new ArrayList<>();
                    // Skips the add tile and empty paths; a photo whose watermarked path comes
                    // back empty is left out of the upload.
                    for (int i = 0; i < mBeforePics.size(); i++) {
                        UpPicModel.PhotoInfo info = mBeforePics.get(i);
                        if (!TextUtils.equals("path", info.getmPath())) {
                            if (!StringUtils.isEmpty(info.getmPath())) {
                                sbPic.append(info.getmPath() + ",");
                                String upPath = ImageUtils.addWaterPic(aty, info.getmPath(), info.getmTime(), 0);
                                if (!StringUtils.isEmpty(upPath)) {
                                    upList.add(upPath);
                                }
                            }
                        }
                    }
                    sbPic.deleteCharAt(sbPic.length() - 1);
                    // The presenter answers under around_pic_upload, and that answer calls
                    // loadData to send the result.
                    aroundPresenter.uploadPic(upList, true);
                }
                break;
        }
    }

    /**
     * 提交
     */
    public void loadData(LookModel model, String pics) {
        // Sends the current item; its saved id and insResultId stay unset until an earlier result
        // or the previous item supplies them.
        aroundPresenter.sendLookResult(model.getmSaveId(), mRecordOrbitId, mRecordLookRuleId, mSaveLookId,
                model.getScore(), model.getFeedback(), pics, Session.getProjectId(), model.getInsItemId(),
                model.getCheckType() + "", mRecordPointId, model.getmInsResultId());
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean dialog) {
        toLoginActBase(dialog);
    }

    /**
     * 检查照相权限
     */
    private void checkPicturePermiss() {
        // If mayRequestPermission returns false this returns without opening the picker;
        // requestPermissionResult opens it only when permission is granted.
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        /*如果有权限*/
        selectPic();
    }

    @Override
    public void requestPermissionResult(boolean isGirted) {
        if (isGirted)
            selectPic();
    }

    /**
     * Keeps the add tile present only while there are fewer than three entries, e.g. [] becomes
     * [path] and [p3, p2, p1, path] becomes [p3, p2, p1]; lists of exactly three are left
     * unchanged.
     */
    private void isTo3(List<UpPicModel.PhotoInfo> mUpPics) {
        if (mUpPics.size() < 3) {
            /*判断是否有path*/
            boolean hasPath = false;
            for (UpPicModel.PhotoInfo info1 : mUpPics) {
                if (TextUtils.equals("path", info1.getmPath())) {
                    hasPath = true;
                    break;
                }
            }

            if (!hasPath) {
                UpPicModel.PhotoInfo pathInfo = new UpPicModel.PhotoInfo();
                pathInfo.setmPath("path");
                mUpPics.add(pathInfo);
            }
        } else if (mUpPics.size() > 3) {
            /*判断是否有path*/
            int indexPath = -1;
            for (int i = 0; i < mUpPics.size(); i++) {
                if (TextUtils.equals("path", mUpPics.get(i).getmPath())) {
                    indexPath = i;
                    break;
                }
            }
            if (indexPath > 0)
                mUpPics.remove(indexPath);
        }

        /*更新目前的集合*/
        UpPicModel upPic = mSaveUpPic.get(mRecordPos);
        // Writes the list back under mRecordPos, so callers must pass the current item's list.
        upPic.setmPics(mUpPics);
    }

    /**
     * 选择图片
     */
    public void selectPic() {
        final UpPicModel model = mSaveUpPic.get(mRecordPos);
        // Free slots count the add tile, e.g. [path] allows 3, [p1, path] allows 2 and [p1, p2,
        // path] allows 1.
        int currentCount = 4 - model.getmPics().size();
        SelectPhotosManager.getInstance().showPicDialog(aty, currentCount, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> photoInfo) {
                if (photoInfo != null) {
                    List<UpPicModel.PhotoInfo> mPics = model.getmPics();

                    for (int i = 0; i < photoInfo.size(); i++) {
                        PhotoInfo info = photoInfo.get(i);

                        UpPicModel.PhotoInfo dfsf = new UpPicModel.PhotoInfo();
                        dfsf.setmPath(info.getPhotoPath());
                        dfsf.setmTime(info.getPhotoTime());
                        // Each pick is inserted at index 0, so picks end up in reverse order ahead
                        // of the add tile.
                        mPics.add(0, dfsf);
                    }

                    isTo3(mPics);
                    mUpPicAdp.setDatas(mPics);
                    mUpPicAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int requestCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }

            @Override
            public void startPermissionsActivity() {

            }
        });
    }

    /**
     * FileProvider授权，相机拍照
     */
    private File createImageFile() throws IOException {
        // The timestamped name gives each capture its own file in the album directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private static final int REQUEST_CAPTURE_PIC = 112;

    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 the file is passed as a FileProvider content URI with read permission;
        // older versions pass a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 允许intent内的这个Uri具有临时内容读取权限
            Uri contentUri = FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);// 设置输出到的文件
        } else { // Android7.0之前
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAPTURE_PIC) {
            // createImageFile only builds the path, so the file exists only if the camera app
            // wrote to it.
            if (tempFile == null || !tempFile.exists()) {
                ToastUtils.showShort("调用系统拍照失败");
                return;
            }
            String localUrl = tempFile.getAbsolutePath();
            if (!TextUtils.isEmpty(localUrl)) {
                final List<UpPicModel.PhotoInfo> mPics = mSaveUpPic.get(mRecordPos).getmPics();

                // The photo is watermarked with mode 1 before it is added; if the watermarked path
                // is empty the capture is dropped.
                String waterPath = ImageUtils.addWaterPic(aty, localUrl, "", 1);
                if (!StringUtils.isEmpty(waterPath)) {
                    UpPicModel.PhotoInfo dfsf = new UpPicModel.PhotoInfo();
                    dfsf.setmPath(waterPath);
                    mPics.add(0, dfsf);

                    isTo3(mPics);
                    mUpPicAdp.setDatas(mPics);
                    mUpPicAdp.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 10) {
            // Back from the image viewer, the current list is normalised again and the visible
            // grid is rebound.
            runOnUiThread(() -> {
                List<UpPicModel.PhotoInfo> mUpPics = mSaveUpPic.get(mRecordPos).getmPics();
                isTo3(mUpPics);
                mUpPicAdp.setDatas(mUpPics);
                mUpPicAdp.notifyDataSetChanged();
            });
        }
    }
}
