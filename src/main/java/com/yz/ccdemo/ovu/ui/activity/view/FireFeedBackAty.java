/*
 * Activity screen where a user records the outcome of a fire alarm: solved or false alarm, one
 * executor, optional collaborators, a detail text and up to three photos. People chosen in
 * SelectPeopleActivity come back over an Rxbus subscription. They fill either the single executor
 * slot or the collaborator grid. Photos come from a picker dialog or the system camera and are
 * kept in mPaths ahead of a trailing camera placeholder. Saving checks the form, then watermarks
 * the photos and uploads them through the injected presenter. The upload result triggers the
 * presenter's feedBack call, and its result code closes the screen with result 1001.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.fire.FirePicModel;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectPeople;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FireFeedBackAty extends BaseCommAty implements AdapterView.OnItemClickListener, FireContract.View {

    /**
     * Filled by FireFeedBackAty_MembersInjector during setupActivityComponent; attachView and
     * every upload or feedback call dereference it, so injection must happen first.
     */
    @Inject
    FireContract.Presenter firePresenter;
    @BindView(R.id.id_feed_img)
    ImageView mImgHandler;
    @BindView(R.id.id_handler_txt)
    TextView mTxtHandler;
    @BindView(R.id.id_fire_solve_img)
    ImageView mImgSolve;
    @BindView(R.id.id_fire_fail_img)
    ImageView mImgFail;
    @BindView(R.id.id_fire_solve_txt)
    TextView mTxtSolve;
    @BindView(R.id.id_fire_fail_txt)
    TextView mTxtFail;
    @BindView(R.id.id_detail_edit)
    EditText mEditDetail;
    @BindView(R.id.id_linear_handler)
    LinearLayout mLinearHandler;
    @BindView(R.id.id_linear_detail)
    LinearLayout mLinearDetail;
    @BindView(R.id.id_linear_match)
    LinearLayout mLinearMatch;
    @BindView(R.id.id_linear_img_match)
    LinearLayout mLinearImgMatch;
    @BindView(R.id.id_fire_txt_reason)
    TextView mTxtReason;
    @BindView(R.id.id_fire_title_txt)
    TextView mTxtTitle;
    @BindView(R.id.id_fire_zm_gridv)
    MyGridView mMyGridView;
    @BindView(R.id.id_match_gridv)
    MyGridView mMyMatchGridV;
    TextView mTxtTopTitle;

    /**
     * Adapter over mPaths; the same list instance is shared, so mutating mPaths and calling
     * notifyDataSetChanged is how the photo grid refreshes.
     */
    private CommonAdapter<FirePicModel> mImgAdp;
    private CommonAdapter<SelectPeople> mMatchAdp;
    private String mDetails;
    /**
     * Id of the single chosen executor; empty or null means none, which makes checkData reject
     * saving and lets the executor picker open again.
     */
    private String mHandlerId;
    /**
     * True in the solved mode, false in the false-alarm mode; switchPage and checkData branch on
     * it.
     */
    private boolean isFire;
    /**
     * Collaborators shown in the match grid, kept unique by id through removeDuplicteUsers and
     * sent to feedBack as a comma-joined id list.
     */
    private List<SelectPeople> mMatchs = new ArrayList<>();
    /**
     * Photo entries; initData adds a pathless camera placeholder and new photos are inserted at
     * index 0, so the placeholder stays last and a size of 1 means no real photo.
     */
    private List<FirePicModel> mPaths = new ArrayList<>();
    private String mId;
    private Disposable disposable;
    /**
     * Trimmed detail text captured by checkData and later passed to feedBack.
     */
    private String mSaveDetail;
    private String mCurrentPhotoPath;
    /**
     * Target file for the system camera, rebuilt from mCurrentPhotoPath after the activity is
     * recreated.
     */
    private File tempFile;
    /**
     * Outcome code sent to feedBack: "1" for the solve option, "2" for the fail option.
     */
    private String mType;
    private String mLocation;
    private String mSaveReason;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Expects msg.obj to be a String; any other object type would fail this cast.
            String msgString = (String) msg.obj;
            ToastUtils.showShort(msgString);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the screen's subcomponent with a FireModule bound to this view and injects
        // firePresenter.
        App.getAppComponent().plus(new FireModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View mMainLayout) {
        return super.loadView(layoutInflater, layoutInflater.inflate(R.layout.aty_fire_feedback, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();

    }

    @Override
    public void initView() {
        mTxtTopTitle.setText("执行反馈");
        mId = getIntent().getStringExtra("key_id");
        mLocation = getIntent().getStringExtra("pos");
        // An optional reason passed in by the caller becomes mSaveReason, which feedBack sends
        // unchanged.
        mDetails = getIntent().getStringExtra("key_data");
        if (!StringUtils.isEmpty(mDetails)) {
            mSaveReason = mDetails;
            mTxtReason.setText(mSaveReason);
        }
        // Starts in the solved mode, matching the default selection drawn by switchPage.
        isFire = true;
        mType = "1";
        switchPage();

        // Result channel from SelectPeopleActivity; the first element's peopletype decides the
        // slot, 3 for the executor and 4 for collaborators, and other types are ignored.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof List) {
                    List<SelectPeople> selectPeople = (List<SelectPeople>) o;
                    SelectPeople people = selectPeople.get(0);
                    if (people.getPeopletype() == 3) {
                        mLinearHandler.setVisibility(View.VISIBLE);
                        ImageUtils.showRoundImg(aty, people.getUrl(), R.mipmap.icdefault, R.mipmap.icdefault, mImgHandler);
                        mTxtHandler.setText(people.getName());
                        // Only the first person of a type-3 list is used, since the executor slot
                        // holds one person.
                        mHandlerId = people.getId();
                    } else if (people.getPeopletype() == 4) {
                        mLinearImgMatch.setVisibility(View.VISIBLE);
                        // New picks are appended to the current ones and then de-duplicated, so
                        // choosing someone already listed does not show them twice.
                        mMatchs.addAll(selectPeople);
                        ArrayList<SelectPeople> selectPeoples = removeDuplicteUsers(mMatchs);
                        mMatchs.clear();
                        mMatchs.addAll(selectPeoples);
                        mMatchAdp.notifyDataSetChanged();

                    }
                }
            }
        });


    }

    /**
     * Collects the users into a TreeSet ordered by getId, which drops later entries with an id
     * already seen and returns them sorted; for ids "b","a","b" the result holds "a" then "b".
     */
    public ArrayList<SelectPeople> removeDuplicteUsers(List<SelectPeople> users) {
        Set<SelectPeople> s = new TreeSet<>(new Comparator<SelectPeople>() {
            @Override
            public int compare(SelectPeople o1, SelectPeople o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        s.addAll(users);
        return new ArrayList<>(s);
    }

    @Override
    public void initData() {
        // The pathless model acts as the camera tile; convert shows the camera icon for it instead
        // of a photo.
        FirePicModel picModel = new FirePicModel();
        picModel.setDrawable(R.drawable.camera);
        mPaths.add(picModel);
        mImgAdp = new CommonAdapter<FirePicModel>(aty, mPaths, R.layout.item_fire_detail_img) {
            @Override
            public void convert(ViewHolder holder, FirePicModel item) {
                if (item != null) {
                    ImageView mImgPic = holder.getView(R.id.id_fire_img);
                    ImageView mImgCamera = holder.getView(R.id.id_fire_camera_img);
                    ImageView mImgDel = holder.getView(R.id.id_fire_del_img);
                    if (StringUtils.isEmpty(item.getPath())) {
                        mImgPic.setVisibility(View.GONE);
                        mImgCamera.setVisibility(View.VISIBLE);
                        mImgDel.setVisibility(View.GONE);
                    } else {
                        mImgPic.setVisibility(View.VISIBLE);
                        mImgCamera.setVisibility(View.GONE);
                        mImgDel.setVisibility(View.VISIBLE);
                        // Real photos show the image plus a delete badge, and tapping them in
                        // onItemClick removes them.
                        ImageUtils.showRoundImg(aty, item.getPath(), R.color.color_999999, R.color.color_999999, mImgPic);
                    }

                }
            }
        };
        mMyGridView.setAdapter(mImgAdp);
        mMyGridView.setOnItemClickListener(this);

        // Reuses the photo item layout and also shows the person's name under the avatar.
        mMatchAdp = new CommonAdapter<SelectPeople>(aty, mMatchs, R.layout.item_fire_detail_img) {
            @Override
            public void convert(ViewHolder holder, SelectPeople item) {
                if (item != null) {
                    ImageView mImgPic = holder.getView(R.id.id_fire_img);
                    ImageView mImgCamera = holder.getView(R.id.id_fire_camera_img);
                    ImageView mImgDel = holder.getView(R.id.id_fire_del_img);
                    TextView mTxtZM = holder.getView(R.id.id_fire_txt);
                    mImgPic.setVisibility(View.VISIBLE);
                    mImgCamera.setVisibility(View.GONE);
                    mImgDel.setVisibility(View.VISIBLE);
                    mTxtZM.setVisibility(View.VISIBLE);
                    ImageUtils.showRoundImg(aty, item.getUrl(), R.mipmap.icdefault, R.mipmap.icdefault, mImgPic);
                    mTxtZM.setText(item.getName());

                }
            }
        };
        mMyMatchGridV.setAdapter(mMatchAdp);
        mMyMatchGridV.setOnItemClickListener(this);
    }

    @OnClick({R.id.id_fire_back_txt, R.id.id_feed_img, R.id.id_fire_solve_linear,
            R.id.id_fire_fail_linear, R.id.id_handler_txt, R.id.id_match_img, R.id.id_fire_save_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_fire_back_txt:
                finish();
                break;
            case R.id.id_fire_solve_linear:
                isFire = true;
                mType = "1";
                switchPage();
                break;
            case R.id.id_fire_fail_linear:
                isFire = false;
                mType = "2";
                switchPage();
                break;
            // Clearing mHandlerId hides the executor and lets id_handler_txt open the picker
            // again.
            case R.id.id_feed_img:
                mLinearHandler.setVisibility(View.GONE);
                mHandlerId = "";
                break;
            case R.id.id_match_img:
                Intent intent1 = new Intent(aty, SelectPeopleActivity.class);
                intent1.putExtra("peopletype", 4);
                intent1.putExtra("PARK_ID", "");
                intent1.putExtra("WORKTYPE_ID", "2");
                intent1.putExtra("key_type", "all");
                // Passes the current collaborator count to the picker.
                intent1.putExtra("pos", (mMatchs.size()));
                intent1.putExtra("key_boolean", true);
                showActivity(aty, intent1);
                break;
            case R.id.id_handler_txt:
                // An executor is already set; it must be removed via id_feed_img before another
                // can be chosen.
                if (!StringUtils.isEmpty(mHandlerId)) {
                    ToastUtils.showShort("只能添加一个执行人");
                    return;
                }
                Intent intent = new Intent(aty, SelectPeopleActivity.class);
                intent.putExtra("peopletype", 3);
                intent.putExtra("PARK_ID", "");
                intent.putExtra("WORKTYPE_ID", "2");
                intent.putExtra("key_type", "single");
                showActivity(aty, intent);
                break;
            case R.id.id_fire_save_btn:
                boolean dataResult = checkData();
                if (dataResult) {
                    // A size of 1 means only the camera placeholder is present, so at least one
                    // real photo is required.
                    if (mPaths.isEmpty() || mPaths.size() == 1) {
                        SVProgressHUD.showInfoWithStatus(aty, "请上传图片");
                        return;
                    }
                    List<String> pics = new ArrayList<>();
                    StringBuilder picsBuilder = new StringBuilder();
                    for (int i = 0; i < mPaths.size(); i++) {
                        String picPath = mPaths.get(i).getPath();
                        String picTime = mPaths.get(i).getTime();
                        if (!StringUtils.isEmpty(picPath)) {
                            // Each gallery photo is watermarked with its own capture time and mode
                            // 0, and the placeholder is skipped because it has no path.
                            String path = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, picPath, picTime, 0);
                            if (!StringUtils.isEmpty(path)) {
                                picsBuilder.append(path + ",");
                                pics.add(path);
                            }
                        }
                    }
                    picsBuilder.deleteCharAt(picsBuilder.length()-1);
                    // Upload is asynchronous; the presenter reports back through updateViewWithTag
                    // with tag "around_pic_upload".
                    firePresenter.uploadPic(pics, true);
                }
                break;
        }
    }

    @Override
    public <T> void updateViewWithTag(T result, String tag) {
        // A null result from the presenter is ignored, which leaves the screen as it is.
        if (result == null) {
            return;
        }
        if (TextUtils.equals(tag, "get_fire_execute")) {
            final String code = (String) result;
            // Posted to the UI thread because the dialog and finish calls must run there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SVProgressHUDDismiss();
                    if (TextUtils.equals(code, "0")) {
                        SVProgressHUD.showSuccessWithStatus(aty, "反馈成功");
                        // The one-second delay lets the success message show before the screen
                        // closes with result 1001.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(1001);
                                finish();
                            }
                        }, 1000);

                    } else if (TextUtils.equals(code, "1")) {
                        SVProgressHUD.showSuccessWithStatus(aty, "火警已解决");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(1001);
                                finish();
                            }
                        }, 1000);


                    } else if (TextUtils.equals(code, "-1")) {
                        SVProgressHUD.showSuccessWithStatus(aty, "反馈失败");
                    }
                }
            });

        } else if (TextUtils.equals(tag, "around_pic_upload")) {  //获取到所有上传图片的路径之后，再上传消息反馈执行
            // backMsg is the presenter's upload result string, passed as the picture argument of
            // feedBack.
            String backMsg = (String) result;
            String mItems ="";  //多个id，用逗号隔开
            if (!mMatchs.isEmpty()) {
                StringBuilder nameStr = new StringBuilder();
                for (int i = 0; i < mMatchs.size(); i++) {
                    nameStr.append(mMatchs.get(i).getId() + ",");
                }
                // Drops the trailing comma, so ids "7" and "9" become "7,9"; with no collaborators
                // an empty string is sent.
                nameStr.deleteCharAt(nameStr.length() - 1);
                mItems = nameStr.toString();
            }
            firePresenter.feedBack(mId, mType, mHandlerId,mItems , mSaveDetail ,mSaveReason, backMsg, mLocation);
        }
    }

    /**
     * Syncs the two option buttons with isFire; leaving the solved mode clears and hides all
     * collaborators, so they are not sent with a false-alarm report.
     */
    public void switchPage() {
        mImgSolve.setSelected(isFire);
        mImgFail.setSelected(!isFire);
        mTxtSolve.setSelected(isFire);
        mTxtFail.setSelected(!isFire);
        if (isFire) {    //解决
            mTxtTitle.setText("火警");
            mLinearMatch.setVisibility(View.VISIBLE);
            mLinearDetail.setVisibility(View.VISIBLE);
        } else {    //误报
            mTxtTitle.setText("误报");
            mLinearMatch.setVisibility(View.GONE);
            mLinearDetail.setVisibility(View.VISIBLE);
            mMatchs.clear();
            mLinearImgMatch.setVisibility(View.GONE);
            mMatchAdp.notifyDataSetChanged();
        }
    }

    //验证必备数据
    private boolean checkData() {
        // Stores the detail even when validation fails; the executor is required in both modes,
        // and the detail text only in the solved mode.
        mSaveDetail = mEditDetail.getText().toString().trim();
        if (isFire) {
            if (StringUtils.isEmpty(mHandlerId)) {
                ToastUtils.showShort("请选择执行人");
                return false;
            }
            if (StringUtils.isEmpty(mSaveDetail)) {
                ToastUtils.showShort("请输入原因");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(mHandlerId)) {
                ToastUtils.showShort("请选择执行人");
                return false;
            }
        }
        return true;
    }

    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean finish) {
        toLoginActBase(finish);
    }


    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    private void checkPicturePermiss() {

        String[] permiss = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // When permissions are not yet granted, selectPic runs later from requestPermissionResult.
        if (!mayRequestPermission(permiss)) {
            return;
        }
        selectPic();

    }

    /**
     * 检查申请权限
     * @param isAllAllow 是否允许
     */
    @Override
    public void requestPermissionResult(boolean isAllAllow) {
        if (isAllAllow) {
            selectPic();
        }
    }

    public void selectPic() {
        // The placeholder counts toward the four slots, so with one photo plus the placeholder the
        // dialog allows two more, giving three photos at most.
        int maxSize = 4 - mPaths.size();
        SelectPhotosManager.getInstance().showPicDialog(aty, maxSize, new SelectPhotosCallback() {
            @Override
            public void startPermissionsActivity() {
            }

            @Override
            public void selectPhotosSucceed(int reqesutCode, List<PhotoInfo> _resultList) {
                if (_resultList != null) {
                    for (int i = 0; i < _resultList.size(); i++) {
                        PhotoInfo photoInfo = _resultList.get(i);
                        FirePicModel picModel = new FirePicModel();
                        picModel.setPath(photoInfo.getPhotoPath());
                        picModel.setTime(photoInfo.getPhotoTime());
                        // Inserting at index 0 keeps the camera placeholder as the last grid
                        // entry.
                        mPaths.add(0, picModel);
                    }
                    mImgAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int requestCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }
        });
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File storageDir = PictureUtil.getAlbumDir();
        File image = new File(storageDir, imageFileName);
        // Remembered so onSaveInstanceState can keep the camera target across activity recreation.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageCaptureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    uri);
        } else {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tempFile));
        }
        // Request code 112 is matched in onActivityResult to pick up the captured file.
        startActivityForResult(imageCaptureIntent, 112);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_photo_path", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring the path lets onActivityResult find the photo if the process was recreated
        // while the camera app was open.
        mCurrentPhotoPath = savedInstanceState.getString("key_photo_path");
        if (mCurrentPhotoPath != null) {
            tempFile = new File(mCurrentPhotoPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 112) {   //直接调用系统拍照
            if (tempFile != null && tempFile.exists()) {
                String path = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {  //刷新图片
                    FirePicModel photoInfo = new FirePicModel();
                    // Camera photos are watermarked right after capture with mode 1 and no time
                    // text; if watermarking yields no path, the photo is not added.
                    String filePath = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, path, "", 1);
                    if (!StringUtils.isEmpty(filePath)) {
                        photoInfo.setPath(filePath);
                        mPaths.add(0, photoInfo);
                        mImgAdp.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtils.showShort("调用系统拍照失败");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.id_fire_zm_gridv:
                String path = mPaths.get(position).getPath();
                if (StringUtils.isEmpty(path)) {   //相机图标
                    // Four entries means three photos plus the placeholder, the limit.
                    if (mPaths.size() == 4) {
                        ToastUtils.showShort("最多只能添加三张照片");
                        return;
                    }
                    checkPicturePermiss();
                } else {
                    mPaths.remove(position);
                    mImgAdp.notifyDataSetChanged();
                }
                break;
            case R.id.id_match_gridv:
                // Removing the last collaborator also hides the collaborator section.
                if (mMatchs.size() == 1) {
                    mMatchs.clear();
                    mLinearImgMatch.setVisibility(View.GONE);
                } else {
                    mMatchs.remove(position);
                }
                mMatchAdp.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SVProgressHUDDismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void handlerByPage(int requestCode, int reqType, boolean isLogin, String msg) {
       // Request code 1003 posts a "key_refresh_fire" event over EventBus so listeners reload,
       // then closes this screen.
       if (requestCode == 1003) {
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.data = "key_refresh_fire";
            EventBus.getDefault().post(baseEvent);
            finish();
        }
    }
}
