/*
 * Builds one ImageView per address before the pager exists and starts a Glide load into each. The
 * adapter only adds and removes these fixed views, so every picture starts loading at once and
 * stays held for the life of the screen. Page changes update the "n/total" title through
 * showIndex, and save reads the picture from the view at the current item. hasDataInPage reports
 * whether any address was found.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情: a full-screen pager over the pictures the caller put in
 * StaticObjectUtils.setImageUrls, starting at "image_position". "key_type" 1 means local files and
 * 2 server paths (made loadable with ImageUtils.setImagePath); "key_show_save" false hides "保存",
 * which stores the shown picture in the album. A caller with a single picture may pass it as
 * "imgurl" instead of the list.
 */
public class ImageDetailsActivity extends BaseCommAty implements ViewPager.OnPageChangeListener {

    /**
     * Addresses in display order; mViews holds the matching ImageView at the same index.
     */
    private final List<String> mUrls = new ArrayList<>();
    private final List<ImageView> mViews = new ArrayList<>();
    private ViewPager mViewPager;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_image_details, null, false));
    }

    @Override
    public boolean hasDataInPage() {
        return !mUrls.isEmpty();
    }

    @Override
    public void initView() {
        // Defaults to 0, which, like 1, leaves the addresses unchanged; only 2 runs them through
        // ImageUtils.setImagePath.
        int keyType = getIntent().getIntExtra("key_type", 0);
        String single = getIntent().getStringExtra("imgurl");
        // When imgurl is present, the shared list is not read at all.
        List<String> urls = single != null ? null : StaticObjectUtils.getImageUrls();
        if (single != null) {
            // The single address is added as given, without the key_type 2 conversion.
            mUrls.add(single);
        } else if (urls != null) {
            for (String url : urls) {
                mUrls.add(keyType == 2 ? ImageUtils.setImagePath(url) : url);
            }
        }
        for (int i = 0; i < mUrls.size(); i++) {
            ImageView img = new ImageView(aty);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(aty).load(mUrls.get(i)).into(img);
            mViews.add(img);
        }
        mViewPager = findViewById(R.id.id_image_vp);
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(this);
        int start = getIntent().getIntExtra("image_position", 0);
        // An out-of-range start falls back to page 0, as does any start when the list is empty.
        // For example, position 5 with 3 pictures opens on the first picture.
        if (start < 0 || start >= mUrls.size()) {
            start = 0;
        }
        mViewPager.setCurrentItem(start);
        // Called directly so the title is right even if no page-selected callback fires for the
        // first page.
        showIndex(start);
        if (getIntent().getBooleanExtra("key_show_save", true)) {
            setTitleRight("保存", v -> save());
        }
    }

    private void showIndex(int position) {
        // For example, the title shows "2/5" on the second of five pictures; it is blank when
        // there are none.
        setTitleText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }

    /**
     * Draws the shown picture into a bitmap and stores it in the album folder.
     */
    private void save() {
        if (mViews.isEmpty()) {
            return;
        }
        // The current item index matches mViews, because the adapter serves those views in the
        // same order.
        Drawable drawable = mViews.get(mViewPager.getCurrentItem()).getDrawable();
        // Glide may not have delivered the image yet, and createBitmap throws for a zero width or
        // height, so the user is asked to wait instead.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            ToastUtils.showShort("图片未加载完成");
            return;
        }
        // The bitmap takes the picture's own intrinsic size rather than the view's, and the
        // drawable is drawn to fill it exactly.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // The millisecond timestamp gives each save its own file name.
        String path = new File(PictureUtil.getAlbumDir(), "ovu" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        ImageUtils.saveBmpToPath(bitmap, path);
        ToastUtils.showShort("已保存到" + path);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves the prebuilt views, so destroyItem only detaches a view and instantiateItem can add
     * the same one back later.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity match works here because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView img = mViews.get(position);
            container.addView(img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
