/*
 * Tabs are rebuilt from the pager's adapter whenever the pager or expand mode changes. An inner
 * listener registered on the pager writes scroll position, offset and selected page into fields.
 * onDraw reads those fields to place the indicator, and updateTabStyles reads them to colour the
 * text. Every pager callback is then passed on to an optional caller listener.
 */
package com.elvivia.lib_comview.view.PagerSliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个文字标签（取自 adapter 的 getPageTitle），当前页标签高亮并在下方画指示条；
 * 点击标签切换页面。setShouldExpand(true) 时标签平分宽度，否则按内容宽度排列并可横向滚动。
 */
public class AdvancedPagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The selected colour is shared by the highlighted tab text and the indicator paint.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#3F9CF9");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int INDICATOR_HEIGHT_DP = 2;
    private static final int TAB_PADDING_DP = 16;
    private static final int TEXT_SIZE_SP = 14;

    /**
     * The scroll view's only child; tab i in it always matches page i.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabPadding;

    /**
     * Must be set through setViewPager, with an adapter, before notifyDataSetChanged runs, because
     * both are dereferenced without checks.
     */
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegateListener;
    private final PageListener mPageListener = new PageListener();
    private boolean mShouldExpand;
    /**
     * The left page of the pair being scrolled between. onDraw uses it together with
     * mCurrentOffset, a fraction from 0 to 1 toward the next page.
     */
    private int mCurrentPosition;
    private float mCurrentOffset;
    /**
     * The page reported as selected, which drives text colour. It can differ from mCurrentPosition
     * in the middle of a swipe.
     */
    private int mSelectedPosition;

    public AdvancedPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Filling the viewport stretches the container to the strip's width, which the weighted
        // equal split in expand mode depends on.
        setFillViewport(true);
        // Scroll views skip onDraw by default; clearing this flag lets the indicator be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // Truncates toward zero: 2 dp at density 2.75 gives 5.5, which becomes 5 px.
        mIndicatorHeight = (int) (INDICATOR_HEIGHT_DP * density);
        mTabPadding = (int) (TAB_PADDING_DP * density);
        mIndicatorPaint.setColor(COLOR_SELECTED);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 标签是否平分整行宽度
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        // Tabs are rebuilt only once a pager exists, because the layout params are chosen in
        // addTab.
        if (mPager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * The pager's listener slot is used by the strip itself, so callers register here to receive
     * the same callbacks after the strip has updated.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegateListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (mPager != null) {
            // Detaching from the previous pager stops it from driving this strip.
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /**
     * 按 adapter 重新生成标签
     */
    public void notifyDataSetChanged() {
        // Every tab is recreated and its title read once, so title changes need another call.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Starts the indicator under the pager's current page with no partial offset.
        mCurrentPosition = mPager.getCurrentItem();
        mSelectedPosition = mCurrentPosition;
        mCurrentOffset = 0;
        updateTabStyles();
        requestLayout();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only moves the pager; styles and indicator update when the pager's
                // callbacks come back.
                mPager.setCurrentItem(position);
            }
        });
        // In expand mode each tab gets zero width and weight 1, so all tabs split the row evenly.
        // Otherwise tabs wrap their text and the strip scrolls.
        LinearLayout.LayoutParams lp = mShouldExpand
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void scrollToChild(int position, float offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Worked example: a tab with left 300, width 200 and offset 0.5 gives 400. With a view
        // width of 1080, subtracting (1080 - 200) / 2 = 440 gives -40, which the clamp below turns
        // into 0.
        int target = tab.getLeft() + (int) (offset * tab.getWidth());
        // 让当前标签尽量处于中间
        target -= (getWidth() - tab.getWidth()) / 2;
        // Only the low end is clamped here; a horizontal scroll view's scrollTo limits the high
        // end itself.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is nothing to draw.
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        // Blends linearly toward the next tab. With a current tab spanning 0–200, a next tab
        // spanning 200–320 and offset 0.25, the indicator spans 50–230.
        if (mCurrentOffset > 0f && next != null) {
            left = mCurrentOffset * next.getLeft() + (1f - mCurrentOffset) * left;
            right = mCurrentOffset * next.getRight() + (1f - mCurrentOffset) * right;
        }
        int height = getHeight();
        // Tab coordinates are used directly because the canvas is already shifted by the scroll
        // position, so the bar sits at the bottom and moves with the tabs.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The pager reports the left page of the visible pair and the fraction scrolled toward
            // the next one.
            mCurrentPosition = position;
            mCurrentOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
            if (mDelegateListener != null) {
                mDelegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mSelectedPosition = position;
            // During a swipe, onPageScrolled keeps the indicator with the finger; moving it to the
            // new page here would make it jump early.
            if (mCurrentOffset == 0f) {
                mCurrentPosition = position;
            }
            updateTabStyles();
            invalidate();
            if (mDelegateListener != null) {
                mDelegateListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once settling ends, the strip re-centres on the pager's item and clears any
                // leftover offset, so the bar rests exactly under one tab.
                mCurrentPosition = mPager.getCurrentItem();
                mCurrentOffset = 0f;
                scrollToChild(mCurrentPosition, 0);
                invalidate();
            }
            if (mDelegateListener != null) {
                mDelegateListener.onPageScrollStateChanged(state);
            }
        }
    }
}
