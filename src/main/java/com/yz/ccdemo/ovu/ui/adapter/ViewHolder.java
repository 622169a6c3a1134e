package com.yz.ccdemo.ovu.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.ccdemo.ovu.R;

/**
 * 获取控件统一的适配器
 *
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Caches views looked up by id, so findViewById runs once per id for the life of this holder.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;

    public ViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;
        mConvertView = convertView;
        // The cache belongs to this holder, so a recycled item view reuses the lookups it already
        // made.
        mViews = new SparseArray<View>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        ViewHolder holder = new ViewHolder(context, itemView);
        return holder;
    }

    /**
     * Inflates with attachToRoot false: the RecyclerView attaches the item itself, and the parent
     * only supplies the layout params.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent,
                                              int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, itemView);
        return holder;
    }


    /**
     * The cast is unchecked, so asking for the wrong type throws ClassCastException where the
     * caller assigns the result. A null result is cached, but the next call looks it up again
     * because get also returns null.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        ImageView view = (ImageView) mViews.get(viewId);
        if (view == null) {
            view = (ImageView) mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }


    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 设置文本值
     *
     * @param viewId 控件的id
     * @param text   赋予的文本
     * @return 自身实例
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置图片
     *
     * @param viewId 控件的id
     * @param resId  图片资源的id
     * @return 自身实例
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置图片
     *
     * @param viewId 控件的id
     * @param bitmap 图片对象
     * @return 自身实例
     */

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }


    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置背景色
     *
     * @param viewId 控件的id
     * @param color  具体颜色
     * @return 自身实例
     */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置背景图片
     *
     * @param viewId 控件的id
     * @param resId  具体图片
     * @return 自身实例
     */
    public ViewHolder setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置文本色
     *
     * @param viewId 控件的id
     * @param color  具体颜色
     * @return 自身实例
     */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * 根据颜色资源id设置文本颜色
     *
     * @param viewId   控件的id
     * @param colorRes 具体颜色
     * @return 自身实例
     */
    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(mContext.getResources().getColor(colorRes));
        return this;
    }

    /**
     * 设置透明值
     *
     * @param viewId 控件的id
     * @param alpha  透明值 （0.0f-1.0f）
     * @return 自身实例
     */
    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float alpha) {
        // From API 11 on, View.setAlpha is used. Older devices get a zero-length AlphaAnimation
        // with fillAfter, which keeps the alpha applied after it ends.
        if (Build.VERSION.SDK_INT >= 11) {
            getView(viewId).setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            getView(viewId).startAnimation(alphaAnimation);
        }
        return this;
    }

    /**
     * 设置可见性
     *
     * @param viewId  控件的id
     * @param visible true 可见，false 不可见（仍占位）
     * @return 自身实例
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false uses INVISIBLE, so the view keeps its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 设置可见性
     *
     * @param viewId 控件的id
     * @param gone   true 可见，false 隐藏（不占位）
     * @return 自身实例
     */
    public ViewHolder setGone(int viewId, boolean gone) {
        // Despite the parameter name, true makes the view VISIBLE and false makes it GONE.
        View view = getView(viewId);
        view.setVisibility(gone ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 为文本添加链接
     *
     * @param viewId 控件的id
     * @return 自身实例
     */

    public ViewHolder linkify(int viewId) {
        TextView view = getView(viewId);
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /***
     * 设置字体样式
     *
     * @param typeface 字体格式
     * @param viewIds  设置字体的控件数组
     * @return 自身实例
     */
    public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // ORs the subpixel flag in so any paint flags already set on the view are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }


    /**
     * 设置进度
     *
     * @param viewId   控件的id
     * @param progress 赋予进度值
     * @return 自身实例
     */
    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置进度及最大进度
     * @param viewId 控件id
     * @param progress 进度
     * @param max 最大进度
     * @return 自身实例
     */
    public ViewHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. With max 100, setting 150 first would store 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置最大进度
     * @param viewId 控件id
     * @param max 最大进度
     * @return 自身实例
     */
    public ViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }


    /**
     * 设置星级评分
     * @param viewId 控件id
     * @param rating 星级评分
     * @return 自身实例
     */
    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * 设置星级评分
     *
     * @param viewId   控件的id
     * @param rating   星级评分
     * @param maxcount 最大星级
     * @return 自身实例
     */
    public ViewHolder setRating(int viewId, float rating, int maxcount) {
        RatingBar view = getView(viewId);
        // The max is set first so the new rating is measured against the new maximum.
        view.setMax(maxcount);
        view.setRating(rating);
        return this;
    }

    /**
     * 设置tag
     * @param viewId 控件id
     * @param tag tag对象
     * @return 自身实例
     */
    public ViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * 设置tag
     * @param viewId 控件id
     * @param key key
     * @param tag 内容对象
     * @return 自身实例
     */
    public ViewHolder setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        view.setTag(key, tag);
        return this;
    }


    /**
     * 设置选中状态
     *
     * @param viewId  控件的id
     * @param checked true 选中，false 未选中
     * @return 自身实例
     */
    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, otherwise the cast throws.
        Checkable view = (Checkable) getView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * 设置点击事件
     *
     * @param viewId   控件的id
     * @param listener 点击事件的监听者
     * @return 自身实例
     */
    public ViewHolder setOnClickListener(int viewId,
                                         View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置触摸事件
     *
     * @param viewId   控件的id
     * @param listener 触摸事件的监听者
     * @return 自身实例
     */
    public ViewHolder setOnTouchListener(int viewId,
                                         View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    /**
     * 设置长按事件
     *
     * @param viewId   控件的id
     * @param listener 长按事件的监听者
     * @return 自身实例
     */

    public ViewHolder setOnLongClickListener(int viewId,
                                             View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }




    /**
     * 根据 Url 中设置图片
     *
     * @param viewId
     * @param url     根据 url 添加图片
     * @param context 调用 Context
     * @return
     */
    public ViewHolder setImgByUrl(int viewId, String url, Context context) {
        ImageView view = getView(viewId);


            // Uses the context passed in, not mContext, so Glide ties the request to that caller's
            // lifecycle. SOURCE caches the original download, not the resized result.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(view);


        return this;
    }
    public ViewHolder setImgByUrlSelectPeo(int viewId, String url, Context context) {
        ImageView view = getView(viewId);


            // Same as setImgByUrl, but icdefault shows while loading and also when the load fails.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .crossFade()
                    .error(R.mipmap.icdefault)
                    .placeholder(R.mipmap.icdefault)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(view);


        return this;
    }
    /**
     * Each call adds another watcher to the view. The latest one is also stored as the view tag so
     * callers can find it, for example to remove it before binding again.
     */
    public ViewHolder getEditText(int viewId, Context context, TextWatcher textWatcher) {
        EditText view = getView(viewId);
        view.addTextChangedListener(textWatcher);
        view.setTag(textWatcher);

        return this;
    }
    

}
