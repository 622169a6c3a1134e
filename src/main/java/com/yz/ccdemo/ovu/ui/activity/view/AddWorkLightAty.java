/*
 * Edits the work highlights of a weekly report: each highlight has a title, some content and up to
 * three photos. mPlays holds one model per highlight, and the list adapter binds each model to its
 * row, writing edits back into it. A marker entry "path" in a model's image list stands for the
 * add-photo tile. On confirm, the activity checks every item, then uploads each item's photos
 * through the presenter and counts the replies in start and end. When the last reply arrives, it
 * builds a JSON body and submits it with AddOrModifyWeekLyInfo; updateViewWithTag shows the result
 * and closes the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.weekly.LightSpotListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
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

import butterknife.BindView;
import butterknife.OnClick;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加周报工作亮点
 */

public class AddWorkLightAty extends BaseCommAty implements WeekLyContract.View {
    @BindView(R.id.id_add_play_listv)
    MyListView myListView;

    @BindView(R.id.id_dec_play_img)
    ImageView mImgDec;
    /**
     * Outer adapter over mPlays; each row nests its own photo grid adapter.
     */
    private CommonAdapter<LightSpotListModel> mPlayAdp;

    /**
     * Starts empty; initView adds the first blank item, and setData never lets a removal drop the
     * count below one.
     */
    private List<LightSpotListModel> mPlays = new ArrayList<>();
    /**
     * Row index of the item whose grid was last tapped; the gallery and camera callbacks add their
     * photos to this item.
     */
    private int mSavePos ;

    /**
     * Absolute path of the last camera file; onRestoreInstanceState restores it along with
     * tempFile.
     */
    private String mCurrentPhotoPath;
    /**
     * Target file for the camera intent; onActivityResult reads it, and it is saved in the
     * instance state so it is still known if the activity is recreated while the camera runs.
     */
    private File tempFile;

    /**
     * start counts the uploads sent on confirm and end counts the upload replies; the body is
     * submitted only when the two are equal, after which both are reset to zero.
     */
    private int start = 0 ;
    private int end = 0;

    @Inject
    WeekLyContract.Presenter weeklyPresenter;
    private String id ;
    /**
     * Set once any item has photos to upload; while it is set, the confirm branch does not submit
     * directly and leaves that to the last upload reply.
     */
    private boolean isHadPic = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Fills weeklyPresenter from the app component extended with a WeekLyModule built for this
        // view; attachView needs the field to be set.
        App.getAppComponent()
                .plus(new WeekLyModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        return super.loadView(layoutInflater, layoutInflater.inflate(R.layout.aty_add_weekly_play, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("工作亮点");
        // Report id sent back as "id" in the JSON body; it is null if the starting intent has no
        // "key_id" extra.
        id = getIntent().getStringExtra("key_id");
        // Binds one highlight row per model; the row's texts and photo grid are filled from the
        // model each time the outer adapter is refreshed.
        mPlayAdp = new CommonAdapter<LightSpotListModel>(aty, mPlays, R.layout.item_add_light_play) {
            @Override
            public void convert(final ViewHolder helper, LightSpotListModel item) {
                EditText title = helper.getViewById(R.id.id_light_title_edit);
                EditText content = helper.getViewById(R.id.id_light_content_edit);

                title.setText(item.getLightspotTitle());
                content.setText(item.getLightspotContent());

                // Each keystroke copies the title into the model at this row's position, so
                // returnJson and the checks on confirm read the model and never the views.
                title.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        mPlays.get(helper.getPosition()).setLightspotTitle(s + "");

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Same write-back as the title, for the content text.
                content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        mPlays.get(helper.getPosition()).setLightspotContent(s + "");

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                MyGridView gridV = helper.getViewById(R.id.id_light_gridv);
                // setPics changes the model's own list, so binding adds or drops the add-photo
                // marker on the stored data too: an item with no photos binds as ["path"] and
                // shows just the add tile.
                List<String> imgPaths = setPics(mPlays.get(helper.getPosition()).getImgPaths());
                gridV.setAdapter(new CommonAdapter<String>(aty, imgPaths, R.layout.item_look_pic) {
                    @Override
                    public void convert(final ViewHolder holder, String item) {

                        ImageView img = holder.getViewById(R.id.id_show_pic_img);
                        ImageView delImg = holder.getViewById(R.id.id_del_img);
                        // Grid cells past the third are hidden; a list that reaches four entries
                        // is three photos plus the marker, and setPics normally removes the marker
                        // in that case.
                        if (holder.getPosition() >= 3) {
                            img.setVisibility(View.GONE);
                            delImg.setVisibility(View.GONE);
                        } else {
                            img.setVisibility(View.VISIBLE);
                            delImg.setVisibility(View.VISIBLE);
                        }
                        // The marker cell shows the default add image and has no delete button.
                        if (TextUtils.equals("path", item)) {
                            delImg.setVisibility(View.GONE);
                            ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, img);
                        } else {
                            delImg.setVisibility(View.VISIBLE);
                            ImageUtils.showRoundImg(aty, item, R.color.color_f5f5f5, R.color.color_f5f5f5, img);
                            delImg.setOnClickListener(v -> {
                                // Deletes from the model's list at this cell's position, then
                                // refreshes the whole outer list so the row binds again and
                                // setPics puts back the marker if the count falls below three.
                                LightSpotListModel model = mPlays.get(helper.getPosition());
                                List<String> imgs = model.getImgPaths();
                                imgs.remove(holder.getPosition());
                                model.setImgPaths(imgs);
                                mPlayAdp.notifyDataSetChanged();
                            });
                        }

                    }


                });


                // Tapping the marker opens photo selection for this row; tapping a photo opens the
                // preview at the same index, which matches because new photos go to the front and
                // the marker stays last.
                gridV.setOnItemClickListener((parent, view, position, id) -> {
                    mSavePos = helper.getPosition();
                    List<String> paths = mPlays.get(mSavePos).getImgPaths();
                    if (TextUtils.equals("path", paths.get(position))) {
                        checkPicturePermiss();
                    } else {
                        // The placeholder is removed from a copy of the model's list before
                        // preview so it is not shown as an image.
                        ArrayList<String> previewPaths = new ArrayList<>(paths);
                        if (previewPaths.contains("path")) {
                            previewPaths.remove("path");
                        }
                        StaticObjectUtils.setImageUrls(previewPaths);
                        toDetailPreAct(position);
                    }
                });
            }
        };
        myListView.setAdapter(mPlayAdp);
        // Starts the screen with one empty highlight.
        setData(1);
    }
    /**
     * Opens the full-screen image viewer at position with request code 10; the image list itself
     * is passed earlier through StaticObjectUtils.
     */
    private void toDetailPreAct(int position) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * Keeps the marker in step with the photo count and returns the same list it was given.
     * Example: [a, b] becomes [a, b, path]; [a, b, c, path] becomes [a, b, c]; a list of exactly
     * three is left alone.
     */
    private List<String> setPics(List<String> paths) {
        if (paths.size() < 3) {
            if (!paths.contains("path")) {
                paths.add("path");
            }
        } else if (paths.size() > 3) {
            if (paths.contains("path")) {
                paths.remove("path");
            }
        }
        return paths;
    }

    /**
     * type 1 appends a blank highlight; any other value removes the last one, but only if more
     * than one is left.
     */
    public void setData(int type) {
        if (type == 1) {
            mPlays.add(new LightSpotListModel());
        } else {
            if (mPlays.size() > 1) {
                mPlays.remove(mPlays.size() - 1);
            }
        }
        mPlayAdp.notifyDataSetChanged();
        // The minus button shows only while there are two or more items, so the last remaining
        // item can't be removed.
        if (!mPlays.isEmpty() && mPlays.size() > 1) {
            mImgDec.setVisibility(View.VISIBLE);
        } else {
            mImgDec.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_add_play_img, R.id.id_dec_play_img, R.id.id_cancel_play_txt, R.id.id_sure_play_txt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_add_play_img:
                setData(1);
                break;
            case R.id.id_dec_play_img:
                setData(2);
                break;
            case R.id.id_cancel_play_txt:
                finish();
                break;
            // Checks every item in list order and stops at the first item with an empty title,
            // empty content or no photo.
            case R.id.id_sure_play_txt:
                if (mPlays.isEmpty()) {
                    SVProgressHUD.showInfoWithStatus(aty,"请添加工作亮点");
                    return;
                }
                for (LightSpotListModel item : mPlays) {
                    if (StringUtils.isEmpty(item.getLightspotTitle())) {
                        SVProgressHUD.showInfoWithStatus(aty,"请添加工作亮点标题 ");
                        return;
                    } else if (StringUtils.isEmpty(item.getLightspotContent())) {
                        SVProgressHUD.showInfoWithStatus(aty,"请添加工作亮点内容");
                        return;
                    } else if(item.getImgPaths().isEmpty() || item.getImgPaths().size() == 1){
                        SVProgressHUD.showInfoWithStatus(aty,"请添加工作亮点图片");
                        return;
                    }
                }

                // Drops the marker from each list before upload so only real photo paths are sent.
                removePath();

                // One upload per item that has photos, with the item index i passed along as the
                // flag that comes back in updateViewWithLoadMore.
                for (int i = 0 ; i < mPlays.size(); i++){
                    List<String> imgPaths = mPlays.get(i).getImgPaths();
                    if(!imgPaths.isEmpty()){
                        isHadPic = true ;
                        start ++ ;
                        weeklyPresenter.uploadPic(i,imgPaths,true);
                    }
                }


                // With no photos anywhere, nothing is uploaded and the body is submitted at once.
                if(!isHadPic){
                    String str = returnJson();
                    weeklyPresenter.AddOrModifyWeekLyInfo(1, str);

                }
                break;

        }
    }

    /**
     * Builds {"id", "parkId", "lightspotList": [{lightspotTitle, lightspotContent, imgPaths}]};
     * imgPaths is the text stored by setPath from the upload reply, and it is left out for items
     * without photos. On a JSONException it returns an empty string.
     */
    public String returnJson(){
        try {
            JSONObject playJson = new JSONObject();
            playJson.put("id",id);
            playJson.put("parkId", Session.getProjectId());
            JSONArray array = new JSONArray();
            for (int i = 0; i < mPlays.size(); i++) {
                LightSpotListModel model = mPlays.get(i);
                JSONObject object = new JSONObject();
                object.put("lightspotTitle", model.getLightspotTitle());
                object.put("lightspotContent", model.getLightspotContent());
                if (!model.getImgPaths().isEmpty()) {
                    object.put("imgPaths", model.getPath());
                }
                array.put(object);
            }
            playJson.put("lightspotList", array);
            String json = playJson.toString();

            // The JSON text is returned as built, so spaces inside titles and content are kept.
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Removes at most one entry per item, the first one containing "path", and stops scanning that
     * item there.
     */
    public void removePath(){
        for (LightSpotListModel model : mPlays){
            List<String> imgPaths = model.getImgPaths();
            if (!imgPaths.isEmpty()){
                for (int i = 0 ; i < imgPaths.size();i++){
                    if(imgPaths.get(i).contains("path")){
                        imgPaths.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String requestTag, boolean hasMore, int flag) {
        if(data != null) {
            // The upload reply is a comma-separated string of paths; for example "u1,u2" gives
            // [u1, u2] and a single path gives a one-entry list.
            if (TextUtils.equals(requestTag, "around_pic_upload")) {
                String str = (String) data;
                List<String> list = new ArrayList<>();
                if(!StringUtils.isEmpty(str)){
                    if(!str.contains(",")){
                        list.add(str);
                    }else{
                        list.addAll(Arrays.asList(str.split(",")));
                    }
                }

                for(int i = 0 ; i < mPlays.size() ; i++){
                    LightSpotListModel model = mPlays.get(i);
                    // flag is the item index passed to uploadPic, so only that item gets the
                    // uploaded paths and the raw reply text.
                    if(i == flag){
                        end ++ ;
                        model.setImgPaths(list);
                        model.setPath(str);
                    }
                }

                // Submits only after the last expected reply, when every uploaded item has its
                // paths; the counters are reset so a later confirm starts from zero.
                if(start == end){
                    end = 0 ;
                    start = 0;
                    removePath();

                    String str1 = returnJson();
                    weeklyPresenter.AddOrModifyWeekLyInfo(1, str1);

                }
            }
        }
    }

    @Override
    public <T> void updateViewWithTag(T obj, String tag) {
        if(obj != null){
            if(TextUtils.equals(tag,"addOrModifyWeekLy")){
                String flag = (String) obj;
                // Switches to the UI thread before showing the HUD: reply "1" means added and
                // anything else means modified, and the screen closes after 2000 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(TextUtils.equals("1",flag)){
                            SVProgressHUD.showSuccessWithStatus(aty, "添加成功");
                        }else{
                            SVProgressHUD.showSuccessWithStatus(aty, "修改成功");
                        }
                        new Handler().postDelayed(() -> finish(), 2000);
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
    public void toLoginAct(boolean isTimeout) {
        toLoginActBase(isTimeout);
    }

    /**
     * Always true for this screen.
     */
    @Override
    public boolean hasDataInPage() {
        return true;
    }

    // ---------------------------- 照片权限相关 ---------------------------------
    private void checkPicturePermiss() {

        // The three permissions are camera, storage read and storage write; if they are not all
        // granted yet, selection waits for requestPermissionResult.
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        selectPic();
    }

    @Override
    public void requestPermissionResult(boolean grantSuccess) {
        if (grantSuccess) selectPic();

    }

    /**
     * Lets the user pick photos or take one for the item at mSavePos.
     */
    public void selectPic() {
        LightSpotListModel model = mPlays.get(mSavePos);
        final List<String> mPics = model.getImgPaths();
        // The limit counts the marker too: with one photo plus the marker (size 2), up to 2 more
        // can be picked, giving three photos in total.
        int maxNum = 4 - mPics.size();
        SelectPhotosManager.getInstance().showPicDialog(aty, maxNum, new SelectPhotosCallback() {

            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {

                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        PhotoInfo info = resultList.get(i);
                        // Each picked photo gets a watermark with its capture time; photos whose
                        // watermarked path comes back empty are skipped.
                        String path = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, info.getPhotoPath(), info.getPhotoTime(),0);
                        if (!StringUtils.isEmpty(path)) {
                            // Inserting at index 0 keeps the marker last, which the grid's
                            // index-based preview and delete rely on.
                            mPics.add(0, path);
                        }
                    }
                    setPics(mPics);
                    model.setImgPaths(mPics);
                    mPlayAdp.notifyDataSetChanged();
                }

            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }

            @Override
            public void startPermissionsActivity() {
            }

            @Override
            public void selectPhotosFail(int requestCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private File createImageFile() throws IOException {
        // The file name is "ovu" plus a second-precision timestamp and ".jpg", placed in the app's
        // album folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File storageDir = new File(PictureUtil.getAlbumDir(), imageFileName);
        String imagePath = storageDir.getAbsolutePath();
        mCurrentPhotoPath = imagePath;
        return storageDir;
    }

    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N on, file URIs can't be passed to other apps, so the camera gets a content
        // URI from the FileProvider with read access granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 112:
                // The camera result is judged only by whether the target file exists; resultCode
                // is not checked.
                if (tempFile.exists()) {
                    String mCameraPicPath = tempFile.getAbsolutePath();
                    if(!TextUtils.isEmpty(mCameraPicPath)){
                        LightSpotListModel model = mPlays.get(mSavePos);
                        List<String> imgPaths = model.getImgPaths();
                        // Camera photos are watermarked with mode 1 and an empty time, where
                        // gallery photos use mode 0 and their own photo time.
                        String path = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, mCameraPicPath, "",1);
                        if (!StringUtils.isEmpty(path)) {
                            imgPaths.add(0, path);
                            imgPaths = setPics(imgPaths);
                            model.setImgPaths(imgPaths);
                            mPlayAdp.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;
            default:
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path across recreation so the camera result can still be found.
        if (tempFile != null) {
            outState.putString("key_temp_photo_path", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("key_temp_photo_path");
        if (path != null) {
            tempFile = new File(path);
            mCurrentPhotoPath = path;
        }
    }
}
