/*
 * Holds one inflated row. It stores itself as the row's tag so get can find it again when the list
 * recycles that row. It also caches children by id, so findViewById runs once per id per row. Each
 * setter fetches a child through that cache, changes one property and returns the holder for
 * chaining.
 */
package com.elvivia.lib_comview.view.baseadp;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.ImageUtils;

/**
 * ListView / GridView 的行容器：缓存行内的子 View，记录当前位置。
 */
public class ViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // Passing the parent without attaching lets the row's layout params come from the parent
        // type while the adapter returns the view.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 复用 convertView 上的 ViewHolder，没有则新建
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A row whose tag is not a holder gets a fresh inflation. Reuse does not compare layoutId,
        // so every row passed here must come from one layout.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The cached children stay valid on reuse because the row view is the same object.
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T getViewById(int viewId) {
        return getView(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also removes the view from layout, not just from sight.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int resId) {
        return setBackgroundRes(viewId, resId);
    }

    /**
     * 网络图片，圆角显示；placeholderRes 同时用作加载失败图
     */
    public ViewHolder setRoundImageByUrl(int viewId, String url, int placeholderRes, Context context) {
        ImageView view = getView(viewId);
        // The placeholder is passed twice, so it also serves as the error image.
        ImageUtils.showRoundImg(context, url, placeholderRes, placeholderRes, view);
        return this;
    }

    /**
     * 网络图片，圆形显示；placeholderRes 同时用作加载失败图
     */
    public ViewHolder setClrcleImageByUrl(int viewId, String url, int placeholderRes, Context context) {
        ImageView view = getView(viewId);
        ImageUtils.showCircleImg(context, url, placeholderRes, placeholderRes, view);
        return this;
    }
}
