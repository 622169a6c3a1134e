/*
 * Runs the screen for reporting a fault on a maintained device. The user picks or scans a device,
 * chooses a work type, writes a description and attaches up to three photos, then either saves a
 * local draft or submits. On creation the presenter is injected and the first stored draft is read
 * from OrderHandleDao. If that draft is of type "3" with a device id, the form is refilled and
 * equipment details are requested; they come back through setEquipmentInfo. Photos from the picker
 * or the camera are rotation-corrected and watermarked, collected in showPics and redrawn by
 * setPicLayout, while the presenter reads form values back through the View getters. An Rxbus
 * subscription carries device and work-type choices made on other screens, and it is disposed in
 * onDestroy.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.matter.MatterModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.EquipmentId;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 一键报事 维保的设备保报事
 */
public class TheMatterRepairFrg extends BaseCommFrg implements TheMatterContract.View,
        AMap.OnMyLocationChangeListener,View.OnClickListener,AMap.OnMapLoadedListener, AMap.OnMarkerClickListener,AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter{

    /**
     * Root of the inflated layout; every findViewById in initView goes through it, so initView can
     * only run after onCreateView assigns it.
     */
    private View mView;
    //位置
    private MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Request code for PermissionsActivity; onActivityResult reads result 1 as a refusal and 0 as
     * a grant, and a grant retries the camera.
     */
    public static final int PermissionsCode = 0x0;    //权限请求值
    /**
     * Request code for the QR scanner; the scan branch of onActivityResult only runs for this
     * code.
     */
    public static final int REQUEST_CODE = 111;   //扫描二维码

    GridLayout mPicGLayout;

    /**
     * Number of slot containers in the photo grid, read once in initView before the first
     * setPicLayout; slots are addressed by photo index, and the add button can sit at index 2 at
     * most.
     */
    private int mIntPicLayoutChildCount = 0;       //界面图片的容器的个数

    /**
     * Paths of the watermarked photo copies in display order; each slot's pos indexes this list,
     * and saving joins it with commas.
     */
    private ArrayList<String> showPics = new ArrayList<>();      //保存显示图片的路径

    RelativeLayout rlGdlx;

    private TextView tvBshome;//报事服务点

    private TextView tvWorktype;
    EditText etMs;//描述
    private ImageView ivCx;
    private ImageView ivCx2;

    private ImageView ivSave;//保存
    /**
     * Starts as "0" and is overwritten from the draft in initView; save and submit both set it to
     * "3", which is the only value that makes initView refill the form from a draft.
     */
    private String EVENT_TYPE = "0";
    private String CUSTOMER_NAME = "";
    private String CUSTOMER_ADDR = "";
    private String CUSTOMER_PHONE = "";
    private String IMPORTENT_LEVEL = "0";//紧急程度
    private String PARKID;
    private String stageId = "";
    private String floorId;
    private String houseId;

    private LoadingDialogFrament loadingDialogFrament;//上传中

    /**
     * Draft record: either the first stored matter or a fresh model; saveLocationMatter writes the
     * form into this same object before inserting it.
     */
    private MatterModel mSaveMatterModel;
    /**
     * Id of the selected device as text. It is set from the draft, the Rxbus EquipmentId event, a
     * QR scan or setEquipmentInfo, and it is parsed with Long.valueOf before presenter calls, so
     * it must be numeric there.
     */
    private String equipmentID = "";

    /**
     * Coordinates of the selected device, filled from the Rxbus event or the equipment detail and
     * returned by getLatitude_1/getLongitude_1.
     */
    private String  latitude_1 = "";
    private String  longitude_1 = "";
    private String  latitude_2 = "";
    private String  longitude_2 = "";
    private SelectHome select;

    private String latitude_ ="";
    private String longitude_ = "";
    private String addressId;
    private String place;
    private RelativeLayout rlTj;
    @Inject
    TheMatterContract.Presenter presenter;
    private ScrollLayout mScrollLayout;
    private ScrollTextView mScrollTextView;
    /**
     * Absolute path of the last camera target, set in createImageFile.
     */
    private String mCurrentPhotoPath;  //相机的图片的辗转路径
    /**
     * Camera output file; it is kept in the saved state and restored in onCreateView so the photo
     * can still be found if the host is recreated while the camera app is open.
     */
    private File tempFile;  //拍照时根据时间戳生成的照片
    private EquipmentId equipmentId;
    /**
     * Rxbus subscription made in initListener; it must be disposed in onDestroy.
     */
    private Disposable disposable;
    private View ll_sbwz;


    private TextView tvBm;
    private TextView tvName;
    private TextView tvFl;
    private TextView tvXh;
    TextView tvAddress;
    /**
     * Chosen work type id from the draft or a WorkType event; when it is empty, submission is
     * refused.
     */
    private String worktypeId;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static TheMatterRepairFrg newsIntence(){
        TheMatterRepairFrg theMatterFrg = new TheMatterRepairFrg();
        Bundle bundle = new Bundle();
        theMatterFrg.setArguments(bundle);
        return theMatterFrg;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation and initView because initView may already call
        // presenter.getEquipmentDetail for a restored draft.
        setupActivityComponent();
        mView = loadView(inflater, inflater.inflate(R.layout.frg_the_matter_three, null, false));
        initView();
        // tempFile is restored after initView so a camera result that arrives after recreation
        // still has its target path.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        return mView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera file is persisted; nothing is written when tempFile is null.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }


    /**
     * 从创建好的主要框架中获取单例，然后再注入到当前页面
     */
    @Override
    public void setupActivityComponent() {
        super.setupActivityComponent();

        // Builds the subcomponent with this fragment as the contract View and fills the @Inject
        // presenter field.
        App.getAppComponent().plus(new TheMatterModule(this)).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView() {
        loadingDialogFrament = new LoadingDialogFrament();

        mPicGLayout = (GridLayout) mView.findViewById(R.id.pic_layout1);


        rlGdlx = (RelativeLayout) mView.findViewById(R.id.rl_gdlx);
        tvWorktype = (TextView) mView.findViewById(R.id.tv_worktype);
        etMs=(EditText)mView.findViewById(R.id.et_ms);
        ivSave=(ImageView) mView.findViewById(R.id.id_save_baoshi_img);
        rlTj=(RelativeLayout)mView.findViewById(R.id.rl_tj);
        tvBshome=(TextView)mView.findViewById(R.id.tv_bsfw);
        ivCx=(ImageView)mView.findViewById(R.id.iv_cx);
        ivCx2=(ImageView)mView.findViewById(R.id.iv_cx2);
        tvBm=(TextView)mView.findViewById(R.id.tv_bm);
        tvName=(TextView)mView.findViewById(R.id.tv_name);
        tvFl=(TextView)mView.findViewById(R.id.tv_fl);
        tvXh=(TextView)mView.findViewById(R.id.tv_xh);
        tvAddress=(TextView)mView.findViewById(R.id.tv_address);
        ll_sbwz=mView.findViewById(R.id.ll_sbwz);

       // Only the first stored matter is used as the draft; with an empty list a new MatterModel
       // is created.
       List<MatterModel> mModelList = OrderHandleDao.getInstance().findMatters();
        if(mModelList.isEmpty()) {
            mSaveMatterModel = new MatterModel();
        } else {
            mSaveMatterModel = mModelList.get(0);
        }

        EVENT_TYPE = mSaveMatterModel.getMatter_type();
        // Converted to text so it can be tested with TextUtils.isEmpty and later parsed by
        // Long.valueOf.
        equipmentID = String.valueOf(mSaveMatterModel.getDevice_code_id());
        PARKID = Session.getProjectId();
        // Only a device draft (type "3" with a device id) is restored. Saved photo paths are split
        // on commas, so "a.jpg,b.jpg" gives two entries in showPics.
        if (EVENT_TYPE.equals("3")&&!TextUtils.isEmpty(equipmentID)){
              worktypeId = mSaveMatterModel.getWork_type_id();
            etMs.setText(mSaveMatterModel.getMatter_desc());
            tvBshome.setText(mSaveMatterModel.getMatter_place());
            if (!StringUtils.isEmpty(mSaveMatterModel.getSave_pic())) {
                String[] IDS = mSaveMatterModel.getSave_pic().split(",");
                showPics.addAll(Arrays.asList(IDS));
            }
            latitude_ = latitude_1;
            longitude_ = latitude_1;
            mSaveMatterModel.setIs_device_task("1");
            tvWorktype.setText(mSaveMatterModel.getWork_type());
            // The equipment detail comes back asynchronously through setEquipmentInfo, which shows
            // the device panel and its name and location.
            presenter.getEquipmentDetail(Long.valueOf(equipmentID));

        }

        // The count must be taken before setPicLayout, which loops over exactly this many
        // children.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();

        setPicLayout();

        initListener();
    }

    private void initListener() {
        rlGdlx.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        rlTj.setOnClickListener(this);
        ivCx.setOnClickListener(this);
        ivCx2.setOnClickListener(this);

        // One subscription to the shared bus; only EquipmentId and WorkType events are acted on,
        // and any other event type is ignored.
        disposable= Rxbus.getDefault()
                .toObservable().subscribe(new Consumer<Object>() {
                    @Override public void accept(Object o)throws Exception {
                        // Device chosen on another screen: shows the device panel, takes its id
                        // and coordinates, and keeps the event object.
                        if (o instanceof EquipmentId){/*selectLocationActivity 传递过来的数据 grid的跳转扫一扫的数据赋值*/
                            ll_sbwz.setVisibility(View.VISIBLE);
                            equipmentID=((EquipmentId) o).getId();
                            tvName.setText("设备惯用名:"+((EquipmentId) o).getSimpleName());
                            tvAddress.setText("位置:"+((EquipmentId) o).getAddress());
                            equipmentId = (EquipmentId) o;
                            latitude_1 = equipmentId.getLatitude_();
                            longitude_1 = equipmentId.getLongitude_();
                        }else if (o instanceof WorkType){
                            tvWorktype.setText(((WorkType) o).getWorkType());
                            worktypeId = ((WorkType) o).getWorkTypeId();
                        }

                    }
                });
    }

    @Override
    public void setPresenter(TheMatterContract.Presenter presenter) {
        // Rejects a null presenter before assigning it.
        this.presenter = BaseActivity.checkNotNull(presenter);
    }

    @Override
    public String getToken() {
        return Session.getUserToken();
    }

    @Override
    public String getCUSTOMER_ADDR() {
        return CUSTOMER_ADDR;
    }

    @Override
    public String getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    @Override
    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }

    @Override
    public String getCUSTOMER_PHONE() {
        return CUSTOMER_PHONE;
    }

    @Override
    public String getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;
    }


    @Override
    public String getLatitude_() {
        return null;
    }

    @Override
    public String getLongitude_() {
        return null;
    }



    @Override
    public String getLatitude_1() {
        return latitude_1;
    }

    @Override
    public String getLongitude_1() {
        return longitude_1;
    }

    @Override
    public String getLatitude_2() {
        return null;
    }

    @Override
    public String getLongitude_2() {
        return null;
    }

    @Override
    public void getParkIdList(List<String> parkIdList) {

    }

    @Override
    public void updateDatas(WorkunitList workListBean) {
    }

    @Override
    public String getLat() {
        return null;
    }

    @Override
    public String getLng() {
        return null;
    }

    @Override
    public String getEVENT_ADDR() {
        return null;
    }

    @Override
    public String getWORKTYPE_ID() {
        // Null is mapped to "" so the submit check and the presenter both get a string.
        return worktypeId==null?"":worktypeId;
    }

    @Override
    public String getPARK_ID() {
        // Project id is taken from the session in initView; null becomes "".
        return PARKID==null?"":PARKID;
    }

    @Override
    public String getDESCRIPTION() {
        // Returns the typed description, or "" when StringUtils treats it as empty.
        return StringUtils.isEmpty(etMs.getText().toString())?"":etMs.getText().toString();
    }

    @Override
    public String getREPRE_TYPE() {
        return String.valueOf(0);
    }

    @Override
    public String getEXEC_DATE() {
        return "";
    }

    /**
     * Presenter callback with device details; a null detail leaves the form unchanged.
     */
    @Override
    public void setEquipmentInfo(EquipmentDetail detail) {
        if (detail==null)return;
            ll_sbwz.setVisibility(View.VISIBLE);

        latitude_1=detail.getLatitude_();
        longitude_1=detail.getLongitude_();
        // The id from the server replaces whatever id was scanned or restored.
        equipmentID=String.valueOf(detail.getId());

        tvName.setText("设备惯用名:"+StringUtils.checkNullStr(detail.getEquip_simple_name()));
        // Location is stage, floor and house names joined with no separator, skipping empty ones,
        // so stage "A", empty floor and house "101" give the label followed by "A101".
        tvAddress.setText("位置:"+(TextUtils.isEmpty(detail.getStage_name())?"":detail.getStage_name())+
                (TextUtils.isEmpty(detail.getFloor_name())?"":detail.getFloor_name())+
                (TextUtils.isEmpty(detail.getHouse_name())?"":detail.getHouse_name()));

    }

    @Override
    public String getEquipmentId() {
        return equipmentID;
    }

    /*图片上传点击事件*/
    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        @Override public void onClick(View v) {
            SelectPhotosManager.getInstance().showPicDialog(frg,3-showPics.size(), new SelectPhotosCallback() {
                @Override
                public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                    if (resultList != null) {
                        for (int i = 0 ;i<resultList.size();i++){
                            PhotoInfo info= resultList.get(i);
                            String alumPath = info.getPhotoPath();
                            // When the picture's rotation is not zero, the image is decoded,
                            // rotated and written back over the original before the watermark is
                            // added.
                            float degree = ImageUtils.readPictureDegree(alumPath);
                            if (degree != 0) {                    //如果照片有旋转角度，进行角度校正处理
                                Bitmap mBitmap=  BitmapFactory.decodeFile(alumPath);
                                Bitmap newBitmap = ImageUtils.setRotate(mBitmap, degree);
                                ImageUtils.saveBmpToPath(newBitmap,alumPath);
                            }

                            // mType 0 means a picked photo: without a capture time it gets a fixed
                            // unknown-time label rather than the current time, and an empty result
                            // (write failure) skips that photo.
                            String aa =  addWater(alumPath,info.getPhotoTime(),0);
                            if (!StringUtils.isEmpty(aa)) {
                                showPics.add(aa);
                            }
                        }
                        // The grid is redrawn once after the whole batch has been added.
                        setPicLayout();
                    }
                }

                @Override
                public void selectPhotosFail(int requestCode, String error) {
                    ToastUtils.showShort(error);
                }

                @Override
                public void startPermissionsActivity() {
                    // Permission and camera requests from the picker dialog are routed back to
                    // this fragment's own helpers.
                    startPermissionsActivitySelf();
                }

                @Override
                public void takePhoto() {
                    takePhotoByCamera();
                }
            });

        }
    };

    //设置图片布局
    public void setPicLayout(){
        // Slots are reused, so each is hidden and emptied first; without removeAllViews a redraw
        // would stack a second child into the same slot.
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {
            RelativeLayout temp_ll = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (temp_ll!=null){
                temp_ll.setVisibility(View.GONE);
                temp_ll.removeAllViews();
            }
        }

        int size = showPics.size();
        // With no photos, only slot 0 is shown, holding the add button.
        if (size == 0) {
            RelativeLayout temp_ll = (RelativeLayout) mPicGLayout.getChildAt(0);
            temp_ll.setVisibility(View.VISIBLE);
            View view = getPicLayoutChildForYyzz(null, 0);
            if (view != null) {
                temp_ll.addView(view);
            }
        } else {
            if (size > 0) {
                // Slot i shows photo i; if fewer than three photos exist, slot size gets the add
                // button, so 2 photos fill slots 0 and 1 and put the add button in slot 2, while 3
                // photos show no add button.
                for (int i = 0; i < size; i++) {
                    Uri mUri = Uri.fromFile(new File(showPics.get(i)));
                    RelativeLayout temp_ll = (RelativeLayout) mPicGLayout.getChildAt(i);
                    temp_ll.setVisibility(View.VISIBLE);
                    View view = getPicLayoutChildForYyzz(mUri, i);
                    if (view != null) {
                        temp_ll.addView(view);
                    }
                }
                if (size < 3) {
                    RelativeLayout temp_ll = (RelativeLayout) mPicGLayout.getChildAt(size);
                    temp_ll.setVisibility(View.VISIBLE);
                    View view = getPicLayoutChildForYyzz(null, size);
                    if (view != null) {
                        temp_ll.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Builds one slot view: a non-null uri gives a thumbnail with a delete icon, and a null uri
     * gives the camera icon wired to the photo picker.
     */
    private View getPicLayoutChildForYyzz(final Uri uri,final int pos){
        View view = View.inflate(frg, R.layout.item_send_dynamic_img, null);
        ImageView send_img = (ImageView)view.findViewById(R.id.send_img);
        ImageView del_img = (ImageView)view.findViewById(R.id.del_img);
        del_img.setVisibility(View.GONE);
        send_img.setVisibility(View.GONE);
        if (uri != null) {
            del_img.setVisibility(View.VISIBLE);
            send_img.setVisibility(View.VISIBLE);
            Glide.with(frg).load(uri).centerCrop().placeholder(R.drawable.loding).crossFade().into(send_img);
            Glide.with(frg).load(R.drawable.ic_delete_photo).centerCrop().crossFade().into(del_img);
            // Tapping a thumbnail publishes the whole path list through StaticObjectUtils and
            // opens the viewer at this position.
            send_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticObjectUtils.setImageUrls(showPics);
                    toDetailPreAct(pos);
                }
            });
            // pos was fixed when the slot was built; this works because every removal calls
            // setPicLayout, which rebuilds all slots with fresh indexes.
            del_img.setOnClickListener(v->{
                    if (showPics.size() == 1) {
                        showPics.clear();
                    } else {
                        showPics.remove(pos);
                    }
                    setPicLayout();
            });
        } else {
            del_img.setVisibility(View.GONE);
            send_img.setVisibility(View.VISIBLE);
            Glide.with(frg).load(R.mipmap.camera).centerCrop().error(R.drawable.loding).into(send_img);
            send_img.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }

    private void toDetailPreAct(int pos){
        // Opens the image viewer at the tapped index with key_type 1, using request code 10.
        Intent intent = new Intent(frg, ImageDetailsActivity.class);
        intent.putExtra("image_position", pos);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**

     * 是系统调用照片的权限

     */
    private void startPermissionsActivitySelf() {
        // Shows the permission screen with App.PERMISSIONS under PermissionsCode.
        PermissionsActivity.startActivityForResult(getActivity(), PermissionsCode, App.PERMISSIONS);
    }

    /**

     * 调用系统相机拍照

     */
    private void takePhotoByCamera() {

        // createImageFile only computes a path in the album directory; no file is created here,
        // and the camera app writes to it.
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(frg,"com.yz.ccdemo.ovu.fileProvider",tempFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        }else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 112 is the one the camera branch of onActivityResult checks.
        startActivityForResult(takePictureIntent, 112);
    }

    /**

     * 创建图片在手机的存储位置

     * @return 图片文件

     * @throws IOException

     */
    private File createImageFile() throws IOException {

        // Create an image file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        // The name is "ovu" plus a yyyyMMdd_HHmmss timestamp plus ".jpg", so two shots taken
        // within the same second get the same name.
        String imageFileName = "ovu" + timeStamp + ".jpg";

        File storageDir = new File(PictureUtil.getAlbumDir(),imageFileName);

        File image = storageDir;

        mCurrentPhotoPath = image.getAbsolutePath();

        return image;

    }

    //给图片添加水印
    public String addWater(String aa,String photoTime,int mType){
        // Downscales the image with DeviceUtil.getSmallBitmap, stamps the time text on it, and
        // writes a JPEG at quality 90 to the album directory as "small_" plus the source name. The
        // original file is left in place. It returns the new path, or "" if writing fails.
        File destFile = new File(aa);
        Bitmap ThumbBitmap = DeviceUtil.getSmallBitmap(aa);
        String newPhotoTime = photoTime;
        // A missing time is filled differently by mType: 1 (camera) uses the current time as
        // yyyyMMdd HH:mm:ss, and any other value uses a fixed unknown-time label.
        if (StringUtils.isEmpty(newPhotoTime)){
            if(mType ==1){
                newPhotoTime = new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            }else{
                newPhotoTime = "时间未知";
            }
        }
        Bitmap newDecryptBitmap = ImageUtils.addWatermarkBitmap(ThumbBitmap,newPhotoTime,ThumbBitmap.getWidth(),ThumbBitmap.getHeight());
        FileOutputStream b = null;
        try {
            // The output name comes from the source file name, so sources with the same name in
            // different folders write to the same small_ file.
            b = new FileOutputStream(new File(PictureUtil.getAlbumDir(),"small_"+destFile.getName()));
            newDecryptBitmap.compress(Bitmap.CompressFormat.JPEG, 90, b);// 把数据写入文件
            b.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return new File(PictureUtil.getAlbumDir(),"small_"+destFile.getName()).toString();
    }


    @Override
    public void showLoadingDialog(){
        rlTj.setClickable(false);//禁止重复提交
        loadingDialogFrament.show(getFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog(){
        // Skipped when the host activity is finishing or the dialog is detaching or being removed;
        // otherwise the dismiss is posted to the UI thread so callers off the main thread can use
        // it, and the submit button is enabled again.
        if (!frg.isFinishing()&&!loadingDialogFrament.isDetached()&&!loadingDialogFrament.isRemoving()){
            frg.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rlTj.setClickable(true);
                    loadingDialogFrament.dismiss();
                }
            });
        }
    }

    @Override
    public void setParkId(String parkId) {

    }

    @Override
    public void setProject(String projectName) {

    }

    @Override
    public void setLoopViewDatas(List<String> projectName) {
    }

    /**
     * 保存未上传的数据
     */
    public void saveLocationMatter() {
        mSaveMatterModel.setMatter_type(EVENT_TYPE);
        mSaveMatterModel.setGuest_name(getCUSTOMER_NAME());
        mSaveMatterModel.setGuest_phone(getCUSTOMER_PHONE());
        mSaveMatterModel.setWork_type(tvWorktype.getText().toString().trim());//工单类型
        mSaveMatterModel.setWork_type_id(getWORKTYPE_ID());
        mSaveMatterModel.setMatter_place("");
        mSaveMatterModel.setAddressId("");
        mSaveMatterModel.setStageId("");
        mSaveMatterModel.setFloorId("");
        mSaveMatterModel.setHouseId("");
        mSaveMatterModel.setPlace("");
        mSaveMatterModel.setDevice_code_id(getEquipmentId());//设备id
        mSaveMatterModel.setDevice_code(tvBm.getText().toString().trim());//设备编码
        mSaveMatterModel.setDevice_name(tvName.getText().toString().trim());//设备名称
        mSaveMatterModel.setDevice_type(tvFl.getText().toString().trim());//设备类型
        mSaveMatterModel.setDevice_model(tvXh.getText().toString().trim());//设备型号
        mSaveMatterModel.setDetail_place(getRemarks());
        mSaveMatterModel.setMatter_desc(getDESCRIPTION());//描述
        // Non-empty paths are joined with commas, for example ["a","b"] becomes "a,b", and an
        // empty photo list stores "".
        if (!showPics.isEmpty()) {
            StringBuilder idsBuilder = new StringBuilder();
            for (int i = 0; i < showPics.size(); i++) {
                String img_path = showPics.get(i);
                if (!StringUtils.isEmpty(img_path)){
                    idsBuilder.append(showPics.get(i) + ",");
                }
            }
            //去掉掉最后的","
            idsBuilder.deleteCharAt(idsBuilder.length() - 1);
            mSaveMatterModel.setSave_pic(idsBuilder.toString());
        } else {
            mSaveMatterModel.setSave_pic("");
        }
        // Persists the draft that initView will restore on the next open.
        OrderHandleDao.getInstance().insertHandleMatterId(mSaveMatterModel);
        ToastUtils.showShort("保存成功");
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the RESULT_OK guard because the permission screen returns 0 or 1, while
        // Activity.RESULT_OK is -1; after the guard these codes would never be seen.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        }else if(requestCode == PermissionsCode && resultCode == 0){
            takePhotoByCamera();
        }
        if(resultCode!= Activity.RESULT_OK){//返回失败的请求
            return;
        }
        // Camera branch: needs the restored or current tempFile. The photo is rotated in place,
        // then watermarked with mType 1, so it carries the current time.
        if (requestCode == 112&&tempFile!=null){  /*系统拍照页面跳转*/
            if(tempFile.exists()){
                String aa =  tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(aa)) {
                    float degree = ImageUtils.readPictureDegree(aa);
                    if (degree != 0) {                    //如果照片有旋转角度，进行角度校正处理
                        Bitmap mBitmap=  BitmapFactory.decodeFile(aa);
                        Bitmap newBitmap = ImageUtils.setRotate(mBitmap, degree);
                        ImageUtils.saveBmpToPath(newBitmap,aa);
                    }
                    String s_path = addWater(aa,"",1);
                    if (!StringUtils.isEmpty(s_path)) {
                        showPics.add(s_path);
                        setPicLayout();
                    } else {
                        ToastUtils.showShort("图片路径有问题");
                    }
                }
            }else {
                ToastUtils.showShort("调用系统拍照失败");
            }
        }
        /* 扫一扫二维码后   */
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String saom = bundle.getString("result_string");
                if (saom.equals("")){
                    ToastUtils.showShort("请重新扫描");
                }else {
                    if(saom.contains("app=equipment:")){
                        // The id is the text between "id=" and "&app", so
                        // "...id=42&app=equipment:..." yields "42", which is then parsed and sent
                        // to the presenter.
                        equipmentID = saom.substring(saom.indexOf("id=")+3, saom.indexOf("&app"));
                        Log.e("wangwu: ", "1111---id："+equipmentID);
                        presenter.getEquipmentDetail(Long.valueOf(equipmentID));
                    }else {
                        Log.e("sysm:else ", saom);
                        ToastUtils.showShort("非系统设备二维码");
                    }

                }

            } else if (bundle.getInt("result_type") == 2) {
                // result_type 2 means the scanner could not decode the code.
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    /**
     * The map, marker and info-window callbacks required by the implemented interfaces have no
     * behavior on this screen.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public void onClick(View v) {
        // Dispatches the five clickable views registered in initListener.
        switch (v.getId()){
            case R.id.id_save_baoshi_img://本地保存
                // Type "3" is set before saving so that initView recognizes this draft as a device
                // report on the next open.
                EVENT_TYPE = "3";
                saveLocationMatter();
                break;
            case R.id.rl_tj://提交
                // Submission is checked in order: description, then work type, then network. On
                // success the stored draft is deleted before the upload starts, and the photo
                // paths are passed to presenter.uploadPic with true.
                if(TextUtils.isEmpty(etMs.getText().toString())){
                    ToastUtils.showShort("请输入描述内容");
                    return;
                }
                if(TextUtils.isEmpty(getWORKTYPE_ID())){
                    ToastUtils.showShort("请选择一个工单类型");
                    return;
                }
                if (!NetUtil.isNetworkConnected(frg)) {
                    ToastUtils.showShort("暂无网络");
                    return;
                }
                OrderHandleDao.getInstance().deleteMatters();
                EVENT_TYPE = "3";
                presenter.uploadPic(showPics,true);
                break;
            case R.id.iv_cx:/*扫一扫*/
                // Scanner result arrives in onActivityResult under REQUEST_CODE.
                Intent scanIntent = new Intent(frg,CaptureActivity.class);
                startActivityForResult(scanIntent,REQUEST_CODE);
                overridePendingTransitionEnter();
                break;
            case R.id.iv_cx2:/*查询设备*/
                  // Opened without a result code; the chosen device comes back as an EquipmentId
                  // event on Rxbus.
                  Intent matterintent = new Intent(frg,SelectEquipmentLocationActivity.class);
                  matterintent.putExtra("PARK_ID",PARKID);
                  startActivity(matterintent);
                  overridePendingTransitionEnter();
                break;
            case R.id.rl_gdlx://工单类型
                // The chosen type comes back as a WorkType event on Rxbus.
                Intent intent = new Intent(frg, WorkOrderTypeActivity1.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
        }
    }

    @Override
    public String getFLOOR_ID() {
        return null;
    }

    @Override
    public String getHOUSE_ID() {
        return null;
    }

    @Override
    public String getRemarks() {
        return null;
    }

    @Override
    public String getSTAGE_ID() {
        return null;
    }

    @Override
    public void toLoginAct(boolean isExpired) {

    }

    @Override
    public void finishAct() {
        // Called by the presenter; closes the host activity.
        frg.finish();
    }

    /*释放订阅*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery so events no longer reach the views of a destroyed fragment.
        disposable.dispose();
    }
}
