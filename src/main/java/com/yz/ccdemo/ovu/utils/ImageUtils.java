/*
 * Stateless static helpers; the two colour tables are fixed when the class loads. Photo stamping
 * runs as a pipeline. addWaterPic loads a bitmap through DeviceUtil, picks the stamp text from
 * time and mode, has addWatermarkBitmap draw it onto a new bitmap, then writes a JPEG into
 * PictureUtil's album folder and returns that path. readPictureDegree and setRotate work as a
 * pair: the first reads the EXIF angle and the second turns a bitmap by it. returnDrawable and
 * jumpAct both work from module names by chained string tests, so the order of those tests decides
 * which names overlap. Before starting the report screen, jumpAct writes the report kind to
 * preferences.
 */
package com.yz.ccdemo.ovu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentRoomAty;
import com.yz.ccdemo.ovu.ui.activity.view.ExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseListAty;
import com.yz.ccdemo.ovu.ui.activity.view.ManagerboxAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;
import com.yz.ccdemo.ovu.ui.activity.view.TrainAty;
import com.yz.ccdemo.ovu.ui.activity.view.WebViewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyAty;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterNewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.LocationHistoryActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignArrangeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's picture helpers (server picture URLs, photo watermark, rotation, palette colours,
 * module icons) and the home page's module router. Glide display helpers live in the library's
 * ImageUtils.
 */
public class ImageUtils {

    /** Patrol routes and their labels: one colour per route index. */
    private static final int[] ROUTE_COLORS = {
            Color.parseColor("#2CACEB"), Color.parseColor("#FF5858"), Color.parseColor("#25A24E"),
            Color.parseColor("#FFD102"), Color.parseColor("#9C27B0"), Color.parseColor("#FF9800"),
            Color.parseColor("#3F51B5"), Color.parseColor("#795548")};

    /** Shift classes of the arrangement calendar: one colour per class index. */
    private static final int[] CLASS_COLORS = {
            Color.parseColor("#68DE97"), Color.parseColor("#0FA2FF"), Color.parseColor("#EECC58"),
            Color.parseColor("#F04055"), Color.parseColor("#6AC76C"), Color.parseColor("#B39DDB"),
            Color.parseColor("#FF8A65"), Color.parseColor("#4DD0E1")};

    /**
     * A picture path as the server returns it, made loadable: relative paths get the picture
     * server's address in front ("a/b.jpg" gives BASE_PIC_URL + "a/b.jpg"); full URLs and empty
     * values are returned unchanged.
     */
    public static String setImagePath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // When the system property "ovu.server" is set, it replaces ApiModule.BASE_URL as the
        // server part; OVU_PIC is appended in both cases.
        String base = System.getProperty("ovu.server", ApiModule.BASE_URL) + ApiModule.OVU_PIC;
        // A single leading slash is dropped before joining, so "/a/b.jpg" and "a/b.jpg" both give
        // base + "a/b.jpg". A second leading slash would be kept.
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }

    /**
     * Stamps a photo with its time and saves the copy as "small_" + name in the album folder.
     * mode 0: a picked photo, stamped with its own time ("时间未知" when it has none); mode 1: a
     * camera shot, stamped with now when time is empty. Returns the copy's path, "" on failure.
     */
    public static String addWaterPic(Context context, String path, String time, int mode) {
        try {
            File source = new File(path);
            // The stamp is drawn on the bitmap that DeviceUtil.getSmallBitmap returns for the
            // path, not on the file itself. A null bitmap ends the call with "" before anything is
            // written.
            Bitmap small = DeviceUtil.getSmallBitmap(path);
            if (small == null) {
                return "";
            }
            // A time that is not empty is stamped exactly as given, whatever the mode. When time
            // is empty, mode 1 stamps the current time in the pattern yyyyMMdd HH:mm:ss, and every
            // other mode, not only 0, stamps "时间未知".
            if (StringUtils.isEmpty(time)) {
                if (mode == 1) {
                    time = new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                } else {
                    time = "时间未知";
                }
            }
            // Passing the bitmap's own width and height makes the stamped copy the same size as
            // the loaded bitmap, with nothing cropped.
            Bitmap marked = addWatermarkBitmap(small, time, small.getWidth(), small.getHeight());
            // The copy keeps the source's file name with "small_" in front. An existing file of
            // that name in the album folder is overwritten, because FileOutputStream truncates it.
            File out = new File(PictureUtil.getAlbumDir(), "small_" + source.getName());
            FileOutputStream os = new FileOutputStream(out);
            marked.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** A w x h copy of the bitmap with the time written in its lower right corner. */
    public static Bitmap addWatermarkBitmap(Bitmap src, String time, int w, int h) {
        // src is drawn unscaled at the top-left corner of a new ARGB_8888 bitmap of w by h. Sizes
        // larger than src leave a transparent border, and smaller ones crop src.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FFD102"));
        // The text size is a twentieth of the width, but never below 12 px. A 1080-wide bitmap
        // gives 54; a 200-wide one gives 12 rather than 10.
        paint.setTextSize(Math.max(12, w / 20f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // The margin is half the text size. The right end of the text sits one margin from the
        // right edge, and the baseline sits one margin above the bottom. For example, width 1080
        // gives size 54 and margin 27, so the baseline is at h - 27 and descenders fall into the
        // margin.
        float margin = paint.getTextSize() / 2;
        canvas.drawText(time, w - paint.measureText(time) - margin, h - margin, paint);
        canvas.save();
        canvas.restore();
        return result;
    }

    /** The rotation (0, 90, 180 or 270) recorded in the photo's EXIF orientation. */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing orientation tag is read as ORIENTATION_NORMAL and, like the mirrored
            // orientations, falls to the default case and gives 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The bitmap turned clockwise by degree. */
    public static Bitmap setRotate(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        // The matrix turns about the origin. createBitmap then shifts the result so that it fits,
        // so 90 or 270 swaps width and height, for example 4000x3000 becomes 3000x4000. The filter
        // flag true smooths the pixels at angles that are not right angles.
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as JPEG over the file at path. */
    public static void saveBmpToPath(Bitmap bitmap, String path) {
        try {
            // Whatever is at path is overwritten. Failures are printed and swallowed, so the
            // caller is never told that the save did not happen.
            FileOutputStream os = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The colour of patrol route (and label) number index. */
    public static int returnColor(int index) {
        // Math.abs and then modulo fold any index into the eight route colours, so the colours
        // repeat every eight. Index 9 gives the second colour and -3 the fourth.
        return ROUTE_COLORS[Math.abs(index) % ROUTE_COLORS.length];
    }

    /** The colour of shift class number index in the arrangement calendar. */
    public static int returnColorF(int index) {
        // This uses the same folding over the separate shift-class table, so the same index gives
        // a different colour here than in returnColor.
        return CLASS_COLORS[Math.abs(index) % CLASS_COLORS.length];
    }

    /**
     * The icon of a home module: flag 0 the white icon of the top bar, flag 1 the grid icon;
     * 0 when the module has no icon.
     */
    public static int returnDrawable(String name, int flag) {
        // A null name has no icon. Only flag 0 takes the top-bar branch; any other flag value gets
        // the grid icons.
        if (name == null) {
            return 0;
        }
        // The top-bar branch matches mostly by contains, so any name holding a keyword gets that
        // icon, and the first matching test wins. "工单" must match exactly, so "工单查询" reaches the
        // next test; "电梯报事" contains "报事" and gets bs. Names such as 督办 have no top-bar icon and
        // give 0.
        if (flag == 0) {
            if (name.equals("工单")) {
                return R.drawable.gd;
            } else if (name.contains("工单查询")) {
                return R.drawable.ic_order_search;
            } else if (name.contains("报事")) {
                return R.drawable.bs;
            } else if (name.contains("签到")) {
                return R.drawable.qd;
            } else if (name.contains("扫描")) {
                return R.drawable.sm;
            } else if (name.contains("定位")) {
                return R.drawable.dingwei;
            } else if (name.contains("待办事项")) {
                return R.drawable.daiban;
            } else if (name.contains("日志")) {
                return R.drawable.ic_top_log;
            } else if (name.contains("计步器")) {
                return R.drawable.ic_step;
            } else if (name.contains("视频巡查")) {
                return R.drawable.ic_around_manager_w;
            } else if (name.contains("巡查结果")) {
                return R.drawable.ic_around_result_w;
            } else if (name.contains("门禁")) {
                return R.drawable.ic_stop_door_w;
            } else if (name.contains("工作报告")) {
                return R.drawable.ic_weekly;
            } else if (name.contains("装修管理")) {
                return R.drawable.eecmanagement;
            } else if (name.contains("房屋")) {
                return R.drawable.search_house;
            } else if (name.contains("设备房")) {
                return R.drawable.equipment_room;
            } else if (name.contains("邮箱")) {
                return R.drawable.ic_boss_email;
            } else if (name.contains("排班计划")) {
                return R.drawable.icon_bbjh_white;
            }
            return 0;
        }
        // The grid branch mostly needs exact names. Only 工单查询, 房屋, 邮箱 and 排班计划 match by contains.
        // 签到 and 扫描 get different icons here than in the top bar, and several icons come from
        // mipmap rather than drawable.
        if (name.equals("工单")) {
            return R.drawable.gd;
        } else if (name.contains("工单查询")) {
            return R.drawable.ic_order_search;
        } else if (name.equals("报事") || name.equals("电梯报事")) {
            return R.drawable.bs;
        } else if (name.equals("签到")) {
            return R.drawable.qiandao;
        } else if (name.equals("扫描")) {
            return R.mipmap.saomiao;
        } else if (name.equals("定位")) {
            return R.drawable.dingwei;
        } else if (name.equals("待办事项")) {
            return R.drawable.daiban;
        } else if (name.equals("督办")) {
            return R.drawable.dbb;
        } else if (name.equals("丽岛学院")) {
            return R.mipmap.xueyuan;
        } else if (name.equals("智能开门")) {
            return R.mipmap.door;
        } else if (name.equals("日志")) {
            return R.drawable.ic_bottom_log;
        } else if (name.equals("计步器")) {
            return R.drawable.ic_step;
        } else if (name.equals("视频巡查")) {
            return R.drawable.ic_around_manager;
        } else if (name.equals("巡查结果")) {
            return R.drawable.ic_around_result;
        } else if (name.equals("门禁")) {
            return R.drawable.ic_stop_door;
        } else if (name.equals("工作报告")) {
            return R.drawable.ic_weekly;
        } else if (name.equals("装修管理")) {
            return R.drawable.eecmanagement;
        } else if (name.contains("房屋")) {
            return R.drawable.search_house;
        } else if (name.equals("设备房")) {
            return R.drawable.equipment_room;
        } else if (name.contains("邮箱")) {
            return R.drawable.ic_boss_email;
        } else if (name.contains("排班计划")) {
            return R.drawable.icon_bbjh;
        }
        return 0;
    }

    /**
     * Opens the screen of a home module by its name (the names and screens of HomeFragment).
     * A module without a screen opens its H5 page when it has one, otherwise the same page as
     * the "敬请期待！" platform tile.
     */
    public static void jumpAct(Activity activity, String name, String h5Url) {
        // A null name becomes "", which no test matches, so it goes to the H5 page or to the
        // default screen.
        if (name == null) {
            name = "";
        }
        Intent intent;
        // The tests run in order and mix equals with contains, so earlier tests decide overlaps.
        // "工单" matches only exactly, any name containing "工单查询" opens project choice, and names
        // containing "人工巡查" open the same map screen as 视频巡查.
        if (name.equals("工单")) {
            intent = new Intent(activity, OrderWorkAty.class);
            // This is the only branch that sets the session's from-flag, and it sets it to "0"
            // before the screen starts.
            Session.setFromFlag("0");
        } else if (name.contains("工单查询")) {
            intent = new Intent(activity, ChooseProjectAty.class);
            // ChooseProjectAty serves three modules and is told which one by key_type: 110 for
            // order search, 100 for 装修管理 and 120 for visitor names.
            intent.putExtra("key_type", 110);
            // key_boolean is added only when StaticObjectUtils.IS_GROUP is exactly "3"; otherwise
            // the extra is missing rather than false.
            if (TextUtils.equals("3", StaticObjectUtils.IS_GROUP)) {
                intent.putExtra("key_boolean", true);
            }
        } else if (name.equals("电梯报事")) {
            // The report screens read the kind of report back from "BsModule".
            saveBsModule("2");
            intent = new Intent(activity, TheMatterNewActivity.class);
            // The report kind goes into both preferences and the BsType extra with the same value:
            // "2" for elevator reports and "1" for ordinary ones.
            intent.putExtra("BsType", "2");
        } else if (name.equals("报事")) {
            saveBsModule("1");
            intent = new Intent(activity, TheMatterNewActivity.class);
            intent.putExtra("BsType", "1");
        } else if (name.equals("督办")) {
            intent = new Intent(activity, MyOverseeActivity.class);
        } else if (name.equals("签到")) {
            intent = new Intent(activity, SignInActivity.class);
        } else if (name.equals("定位")) {
            intent = new Intent(activity, LocationHistoryActivity.class);
        } else if (name.equals("日志")) {
            intent = new Intent(activity, MyLogAty.class);
        } else if (name.equals("计步器")) {
            intent = new Intent(activity, PedometerAty.class);
        } else if (name.equals("视频巡查") || name.contains("人工巡查")) {
            intent = new Intent(activity, AroundMapAty.class);
        } else if (name.equals("巡查结果")) {
            intent = new Intent(activity, AroundResultAty.class);
        } else if (name.equals("门禁")) {
            intent = new Intent(activity, StopDoorAty.class);
        } else if (name.equals("工作报告")) {
            intent = new Intent(activity, WeekLyAty.class);
        } else if (name.equals("装修管理")) {
            intent = new Intent(activity, ChooseProjectAty.class);
            intent.putExtra("key_type", 100);
        } else if (name.contains("访客")) {
            intent = new Intent(activity, ChooseProjectAty.class);
            intent.putExtra("key_type", 120);
        } else if (name.contains("房屋")) {
            intent = new Intent(activity, HouseListAty.class);
        } else if (name.equals("设备房")) {
            intent = new Intent(activity, EquipmentRoomAty.class);
        } else if (name.contains("邮箱")) {
            intent = new Intent(activity, ManagerboxAty.class);
        } else if (name.contains("排班计划")) {
            intent = new Intent(activity, SignArrangeActivity.class);
        } else if (name.equals("丽岛学院")) {
            intent = new Intent(activity, TrainAty.class);
        } else if (name.equals("考试")) {
            intent = new Intent(activity, ExamAty.class);
        } else if (name.equals("全部")) {
            intent = new Intent(activity, AllTypeAty.class);
        } else if (!TextUtils.isEmpty(h5Url)) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("agree_url", h5Url);
            intent.putExtra("title", name);
        } else {
            intent = new Intent(activity, TheMatterNewActivity.class);
        }
        // Every branch assigns intent, so exactly one screen starts for any name, including an
        // empty one.
        activity.startActivity(intent);
    }

    private static void saveBsModule(String type) {
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously rather than in the
        // background, so the value is stored before jumpAct starts the report screen.
        SharedPreferences sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
        sp.edit().putString("BsModule", type).commit();
    }
}
