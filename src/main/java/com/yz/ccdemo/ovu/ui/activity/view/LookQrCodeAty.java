/*
 * Shows a door-opening QR code and lets the user scan one instead. On start, initData builds a
 * JSON request around the lock MAC passed in the intent and hands it to the injected door
 * presenter with flag 0, and the refresh button repeats this. A scan launched from the title icon
 * comes back through onActivityResult and is sent with flag 1. The presenter answers through
 * updateViewWithTag, which either reports a successful opening or turns the returned code text
 * into an image through makeCode, makePic and addLogo.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.blue.QrCodeModel;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：查看二维码开门
 */
public class LookQrCodeAty extends BaseCommAty implements DoorContract.View {
    /**
     * Ties the scanner launch in initView to its result in onActivityResult.
     */
    public static final int REQUEST_CODE = 1001;
    @Inject
    DoorContract.Presenter mDoorPresenter;
    @BindView(R.id.id_qr_code_img)
    ImageView mImgCode;
    /**
     * Lock MAC read from the "key_data" extra in initView; initData and refresh use it, and it
     * stays null if the extra is missing.
     */
    private String mCodeMac;
    private String mSaveCodeImg;

    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏（影响后面页面 注意！！！！）
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View parentView) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_look_qr_code, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        mCodeMac = getIntent().getStringExtra("key_data");
        setTitleText("二维码开门");
        setTitleIcon(R.drawable.ic_scan_code, false, view -> {
            //扫一扫
            Intent intent = new Intent(aty, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
            overridePendingTransitionEnter();
        });
    }

    @Override
    public void initData() {
        // "0" as isFrontScan and flag 0 mark a request for this lock's own code rather than a scan
        // result.
        String json = returnJson(mCodeMac, "0");
        mDoorPresenter.openQRCode(json, 0);
    }

    @Override
    @OnClick({R.id.id_refresh_code_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_refresh_code_txt:
                initData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner's result is handled; a null intent or missing extras mean nothing was
        // scanned, so no request is sent.
        if (requestCode == REQUEST_CODE) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string and 2 signals a failed scan;
            // any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showShort("请重新扫描");
                    return;
                }
                // The scanned text becomes deviceQrMac, with isFrontScan "1" and flag 1 marking it
                // as a scan.
                String json = returnJson(result, "1");
                mDoorPresenter.openQRCode(json, 1);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("扫描二维码失败");
            }
        }
    }

    /**
     * Builds
     * {"deviceOsType":"02","data":{"appType":"2","parkId":…,"device":{"deviceQrMac":…,"isFrontScan":…,"qrCreateTime":"yyyy-MM-dd
     * HH:mm:ss"}}}, joining date and time from two calls. On a JSON error it returns an empty
     * string, which callers still pass to the presenter.
     */
    public String returnJson(String lockMac, String value) {
        try {
            JSONObject job = new JSONObject();
            job.put("deviceOsType", "02");
            JSONObject job1 = new JSONObject();
            job1.put("appType", "2");
            job1.put("parkId", Session.getProjectId());
            JSONObject job2 = new JSONObject();
            job2.put("deviceQrMac", lockMac);
            job2.put("isFrontScan", value);
            job2.put("qrCreateTime", TimeUtils.getTime("yyyy-MM-dd") + " " + TimeUtils.getTime("HH:mm:ss"));
            job1.put("device", job2);
            job.put("data", job1);
            // Every backslash is stripped from the serialized text, so escape sequences written by
            // toString are not sent.
            return job.toString().replaceAll("\\\\", "").trim();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public <T> void updateViewWithTag(T model, String type) {
        // A null reply is dropped silently for both reply types.
        if (model == null) {
            return;
        }
        if (TextUtils.equals(type, "qr_code_open")) {
            SVProgressHUD.showSuccessWithStatus(aty, "开门成功");
        } else if (TextUtils.equals(type, "qr_code_img")) {
            QrCodeModel value = (QrCodeModel) model;
            // Result 0 draws the code; 1 draws it but warns that the device is not connected; any
            // other result only reports a server error and keeps the previous image.
            if (value.getResult() == 0) {
                makeCode(value);
            } else {
                if (value.getResult() == 1) {
                    makeCode(value);
                    ToastUtils.showShort("设备未连接");
                } else {
                    ToastUtils.showShort("服务器异常");
                }
            }
        }
    }

    /**
     * 生成二维码
     */
    public void makeCode(QrCodeModel value) {
        // Posted to the UI thread so the image view is updated there, whatever thread delivered
        // the reply.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(value.getQrCode())) {
                    return;
                }
                Bitmap bitmap = makePic(value.getQrCode(), 400, 400);
                if (bitmap != null) {
                    Bitmap bitmap1 = addLogo(bitmap, ImageUtils.makeBitmap(aty, R.mipmap.iclogo));
                    if (bitmap1 != null) {
                        mImgCode.setImageBitmap(bitmap1);
                        return;
                    }
                }
                // Reached when encoding fails and makePic returns null.
                ToastUtils.showShort("生成二维码失败");
            }
        });

    }

    /**
     * 生成一个黑白图片的二维码
     *
     * @param content 传入的内容。
     * @param widthPix  生成的二维码的宽度
     * @param heightPix 生成的二维码的高度
     */
    public Bitmap makePic(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map hints = new HashMap();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // A WriterException from encode makes the method return null.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            for (int j = 0; j < heightPix; j++) {
                for (int k = 0; k < widthPix; k++) {
                    // BitMatrix is read as (x, y), and pixels are stored row by row at j *
                    // widthPix + k. With RGB_565 the alpha byte is ignored, so 0x00000000 shows as
                    // black.
                    if (matrix.get(k, j)) {
                        pixels[j * widthPix + k] = 0x00000000;
                    } else {
                        pixels[j * widthPix + k] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 在原有的
     * 二维码的基础上插入一个小图片
     *
     * @param src :原始图片（二维码位图）
     * @param logo :待插入的logo
     */
    public Bitmap addLogo(Bitmap src, Bitmap logo) {
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.save(Canvas.ALL_SAVE_FLAG);

        //设置缩放，logo不超过二维码大小的1/5
        float sx = 1.0f, sy = 1.0f;
        // Doubles the divisor until the scaled logo fits within a fifth of the code on both sides,
        // with the limit found by integer division. For a 400x400 code the limit is 80, so a
        // 200-pixel logo goes 200, 100, then 50 at sx = 4.
        while (logoWidth / sx > srcWidth / 5 || logoHeight / sy > srcHeight / 5) {
            sx *= 2;
            sy *= 2;
        }

        // Scaling about the centre keeps the logo centred: drawn at (400-200)/2 = 100 and scaled
        // by 1/4 around 200, it starts at 175 and ends at 225.
        canvas.scale(1 / sx, 1 / sy, srcWidth / 2, srcHeight / 2);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
        canvas.restore();
        return bitmap;
    }

    @Override
    public void attachView() {
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean type) {
        toLoginActBase(type);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }
}
