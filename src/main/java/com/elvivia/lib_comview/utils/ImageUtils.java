/*
 * Shows images through Glide as rounded-corner or circular drawables, and prepares local images by
 * decoding with a size cap and recompressing to JPEG in the cache directory. The three Glide
 * helpers load as a bitmap and override the target's setResource. Each wraps the bitmap in a
 * RoundedBitmapDrawable built with the application context's resources and sets that on the
 * ImageView. getImage and compressBmpToFile are independent steps; a caller can feed the first's
 * bitmap into the second.
 */
package com.elvivia.lib_comview.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载（Glide）与处理工具类
 */
public class ImageUtils {

    /** 圆角半径（dp） */
    private static final float ROUND_RADIUS_DP = 4;
    /** getImage 解码时的最长边（px） */
    private static final int MAX_DECODE_SIZE = 1280;

    /**
     * 圆角图片
     */
    public static void showRoundImg(Context context, String url, int placeholderRes, int errorRes, final ImageView imageView) {
        // The application context is used only for resources inside the callback. Glide.with still
        // receives the caller's context, so the request follows that context's lifecycle.
        final Context ctx = context.getApplicationContext();
        Glide.with(context).load(url).asBitmap().centerCrop()
                .placeholder(placeholderRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the default bitmap assignment. The
                        // corner radius is converted from dp: 4 dp at density 3 gives 12 px.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        drawable.setCornerRadius(DensityUtils.dip2px(ctx, ROUND_RADIUS_DP));
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 圆形图片
     */
    public static void showCircleImg(Context context, String url, int placeholderRes, int errorRes, final ImageView imageView) {
        final Context ctx = context.getApplicationContext();
        Glide.with(context).load(url).asBitmap().centerCrop()
                .placeholder(placeholderRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        // A circular drawable uses half the bitmap's shorter side as its radius.
                        // The centerCrop above already fits the bitmap to the view's shape.
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 本地图片资源，圆角显示
     */
    public static void showDrawableRoundImg(Context context, int drawableRes, final ImageView imageView) {
        final Context ctx = context.getApplicationContext();
        Glide.with(context).load(drawableRes).asBitmap().centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        drawable.setCornerRadius(DensityUtils.dip2px(ctx, ROUND_RADIUS_DP));
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 按比例缩小解码本地图片，最长边不超过 1280px；解码失败返回 null
     */
    public static Bitmap getImage(String path) {
        // A null or empty path returns null before any file access.
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. If the file
        // cannot be decoded, both stay -1, the loop below does not run and the final decode
        // returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        // The sample size doubles until the longest side fits within 1280. For example, 4000 px
        // needs 4000/2 = 2000, which is still too large, then 4000/4 = 1000, so sample 4 decodes
        // about 1000x750 from 4000x3000.
        while (longest / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片压缩为 JPEG（不超过 maxKb，质量最低降到 10）写入缓存目录；bitmap 为 null 或写入失败返回 null
     */
    public static File compressBmpToFile(Context context, Bitmap bitmap, int maxKb) {
        if (context == null || bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down 100, 90, …, 10 and stops at the first result whose whole kilobytes
        // fit maxKb. At 10 it stops even if the result is still larger. The integer division means
        // 200.9 KB counts as 200. reset is needed because compress appends to the stream.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Each call creates a new timestamped file in the cache directory; deleting it is up to
        // the caller.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on both the success and failure paths. A failure while closing
            // is ignored and the file is still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    /**
     * 资源图片转 Bitmap
     */
    public static Bitmap makeBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
