/*
 * Turns a list of items into RecyclerView rows that share one layout. onCreateViewHolder inflates
 * the layout, builds the holder by reflection, links the holder back to the adapter and sets a
 * whole-row click handler. onBindViewHolder then hands each position's item to convert. The list
 * is held by reference and returned by getData, so edits made through it change getItemCount and
 * getItem.
 */
package com.hq.lib_baserecycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, one layout for every row: subclasses fill a row in
 * {@link #convert(BaseViewHolder, Object)}. The holder class K is created from the subclass's type
 * argument, with a (View) constructor, or (outer adapter, View) for an inner class.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        // A null list becomes an empty ArrayList so later calls never meet null; a given list is
        // kept as it is, not copied.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Positions outside the list give null instead of throwing: with three items, getItem(3)
        // and getItem(-1) both return null.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Item animation setting; rows appear without an animation of their own here, so it has no
     * effect.
     */
    public void setNotDoAnimationCount(int count) {
    }

    /**
     * Item animation setting; rows appear without an animation of their own here, so it has no
     * effect.
     */
    public void isFirstOnly(boolean firstOnly) {
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is created, so mContext is null until the first
        // row exists.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = createBaseViewHolder(view);
        // addOnClickListener in the holder reaches the child-click listener through this link.
        holder.setAdapter(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because the holder is reused for other rows; NO_POSITION, as
                // while a row is being removed, drops the click.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        // With no holder argument found, or with BaseViewHolder itself, a plain BaseViewHolder is
        // built.
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            // A non-static inner class's constructor takes the enclosing instance first, so this
            // adapter is passed ahead of the view.
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, or one that throws, surfaces as an unchecked error naming the
            // holder class.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    /**
     * The class bound to K by the nearest subclass that names it.
     */
    private Class<?> findHolderClass() {
        Class<?> type = getClass();
        // Example: for class A extends BaseQuickAdapter<Item, MyHolder>, A's generic superclass
        // has the arguments Item and MyHolder. Item is skipped unless it extends BaseViewHolder,
        // and MyHolder is returned.
        while (type != null && type != BaseQuickAdapter.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Type variables, such as K in a generic intermediate adapter, are not Class
                    // objects, so the search moves up to that adapter's own superclass.
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
