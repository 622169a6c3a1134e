/*
 * Static helpers around the device: screen size and unit conversion from display metrics, a
 * MediaStore lookup from image file to content URI, downsampled bitmap decoding with JPEG-Base64
 * encoding, the telephony device id and date string parsing. Most helpers read the application
 * context from App, while the unit conversions take a Context. Decoding runs in two passes: a
 * bounds-only pass fills BitmapFactory.Options, then a pixel pass uses inSampleSize. getImage is
 * the only instance method.
 */
package com.yz.ccdemo.ovu.utils;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.yz.ccdemo.ovu.base.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 这个类封装了跟用户手机相关的信息
 */
public class DeviceUtil {


    /**
     * @return 屏幕宽度
     */
    public static int getWidth() {
        // Pixels from the current display metrics, so the value follows the orientation at call
        // time.
        return App.getgAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return 屏幕高度
     */
    public static int getHeight() {
        return App.getgAppContext().getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * Get ContentUri by a File object.
     *
     * @param context
     * @param imageFile
     * @return ContentUri
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Matches the DATA column exactly against the absolute path, so the file must already be
        // indexed under that path among external images.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor == null) {
            return null;
        }
        // If no row matches, moveToFirst is false and null is returned. The cursor is never
        // closed.
        if (!cursor.moveToFirst()) {
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
        Uri baseUri = Uri.parse("content://media/external/images/media");
        return Uri.withAppendedPath(baseUri, "" + id);
    }

    /**
     * 计算缩放倍数
     *
     * @param options   参数
     * @param reqWidth  目标的宽度
     * @param reqHeight 目标的高度
     * @return 缩放的倍数
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Expects options already filled by a bounds-only decode. For example, 2000x1500 against
        // 500x500 gives ratios 4 and 3, so 3 is used; an image within both limits keeps 1.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The sample size is fixed at 2 whatever the bounds pass found, so a 4000x3000 file
        // decodes at about 2000x1500; an unreadable file gives null.
        options.inSampleSize = 2;//压缩比例 2 为二分之一 4为四分之一
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Picks a whole-number shrink from the longer side only: 4000x3000 with width 1000 gives 4,
     * 3000x4000 with height 1000 gives 4, 1500x900 gives 1 by truncation, and a square image
     * always keeps 1.
     */
    public Bitmap getImage(String path, int width, int height) {
        Log.v("getImage", "width = " + width + " height = " + height);
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
  /*
   * 由于设置了BitmapFactory.Options的inJustDecodeBounds为true，
   * decodeFile方法并不分配空间，但可计算出原始图片的长度和宽度，即opts.width和opts.height
   */
        bitmap = BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false; // 将opts中的inJustDecodeBounds 值设置为false
        int imageWidth = opts.outWidth;
        int imageHeight = opts.outHeight;
        int be = 1; // 设置缩放比例
        // width and height must be nonzero when the image exceeds them, or the integer division
        // throws ArithmeticException.
        if ((imageWidth > imageHeight) && (imageWidth > width)) {
            be = opts.outWidth / width;
        } else if ((imageWidth < imageHeight) && (imageHeight > height)) {
            be = opts.outHeight / height;
        }
        // Keeps be at least 1, e.g. when a negative target makes the quotient negative.
        if (be <= 0) {
            be = 1;
        }
        Log.v("getImage", "be = " + be);
  /*
   * 重新将inJustDecodeBounds过opts的值设置为false，再次使用decodeFile方法解析图片的内容，
   * 该次会返回一个bitmap对象
   */
        opts.inSampleSize = be; // 设置，缩小比例
        bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap != null) {
            return bitmap;
        } else {
            return null;
        }

    }

    /**
     * 将bitmap转为string
     *
     * @param filePath
     * @return
     */
    public static String bitmapToString(String filePath) {
        Bitmap bm = getSmallBitmap(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // getSmallBitmap returns null for an unreadable file, and then null is returned.
        if (bm == null) {
            return null;
        }
        // JPEG at quality 75; Base64.DEFAULT inserts line breaks in long output, so receivers must
        // accept them.
        bm.compress(Bitmap.CompressFormat.JPEG, 75, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 设备的唯一标识
     *
     * @return
     */
    public static String getDEVICE_ID() {
        String DEVICE_ID = null;
        TelephonyManager telephonyManager = (TelephonyManager) App.getgAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            int readPhone = ActivityCompat.checkSelfPermission(App.getgAppContext(), Manifest.permission.READ_PHONE_STATE);
            // 0 is the granted result, so without READ_PHONE_STATE null is returned before the id
            // is read; any exception inside the try also leaves null.
            if (readPhone != 0) {
                return null;
            }
            DEVICE_ID = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }

        return DEVICE_ID;
    }

    /**
     * 根据手机的分辨率返回像素值
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value for positive input: 10dp at
        // density 2.75 gives 27.5+0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率返回DP值
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 3 gives 33.33+0.5, so 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * SP-》px转换
     *
     * @param context
     * @param spValue
     * @return
     */
    public static float sp2px(Context context, float spValue) {
        // Non-positive input yields 0; other values are scaled by scaledDensity without rounding,
        // so the result stays a float.
        if (spValue <= 0) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }

    /**
     * 格式化数字，如果是单个数字则在其前面补0
     *
     * @param num
     * @return
     */
    public static String formatNum(int num) {
        // e.g. 5 gives "05" and 12 gives "12".
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * 格式化数字，如果是单个数字，则在其前面补0；如果大于99，则前面的操作都是多余的
     *
     * @param num
     * @return
     */
    public static String formatMillisecond(int num) {
        // Values above 99 lose their last digit: 123 gives "12", 7 gives "07", and 45 stays "45".
        return (num > 99) ? String.valueOf(num / 10) : (num <= 9) ? "0" + num : String.valueOf(num);
    }

    /**
     * 字符串转成时间
     *
     * @param dateStr
     * @param format
     * @return
     */
    public static Date stringToDate(String dateStr, String format)
            throws ParseException {
        // A new formatter is made per call and uses the default locale and time zone; text without
        // a parsable date at its start throws ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.parse(dateStr);
    }

    public static long stringToLong(String dateStr, String format)
            throws ParseException {
        Date d = stringToDate(dateStr, format);
        if (d == null)
            return 0;
        return dateToLong(d);
    }

    /**
     * date转成long
     *
     * @param d
     * @return
     */
    public static long dateToLong(Date d) {
        // Milliseconds since the epoch; a null d throws NullPointerException.
        return d.getTime();
    }
}
