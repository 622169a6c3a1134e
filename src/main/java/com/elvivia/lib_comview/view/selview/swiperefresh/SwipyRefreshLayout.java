/*
 * A ViewGroup holding one content child plus a progress circle it adds itself. Touch events pass
 * through onInterceptTouchEvent and onTouchEvent into startDragging. Once the finger passes the
 * touch slop toward an allowed edge the child can't scroll further toward, startDragging picks
 * that direction. moveSpinner then turns the drag distance into mCircleOffset and requests layout,
 * and onLayout places the circle that far in from the top or bottom edge. A release at or past the
 * trigger distance calls startRefresh. While refreshing, touch handling is off until
 * setRefreshing(false) clears the flag.
 */
package com.elvivia.lib_comview.view.selview.swiperefresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 上拉 / 下拉刷新容器，包一个可滚动的子 View。
 * 子 View 已滚到顶部时下拉，松手超过阈值回调 onRefresh(TOP)；滚到底部时上拉，回调 onRefresh(BOTTOM)。
 * setDirection 决定允许哪个方向（TOP / BOTTOM / BOTH），setCannotRefresh(true) 禁止拉动。
 * 刷新中显示转圈，调用 setRefreshing(false) 收起。
 */
public class SwipyRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /**
     * Only half of the finger's travel moves the circle.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int CIRCLE_DIAMETER_DP = 40;
    private static final int TRIGGER_DISTANCE_DP = 64;
    /**
     * The circle offset is capped at this many dp, however far the finger goes.
     */
    private static final int MAX_DRAG_DP = 96;
    /**
     * Marks that no finger is being tracked.
     */
    private static final int INVALID_POINTER = -1;

    /**
     * The one content child that is measured, laid out and checked for scrollability. Any extra
     * children are left unmeasured and unplaced.
     */
    private View mTarget;
    private final ImageView mCircleView;
    private final CircularProgressDrawable mProgress;
    private final int mCircleDiameter;
    /**
     * Pixel sizes are computed once from dp; at density 2 the diameter is 80 px, the trigger 128
     * px and the cap 192 px.
     */
    private final int mTriggerDistance;
    private final int mMaxDrag;
    private final int mTouchSlop;

    private OnRefreshListener mListener;
    private SwipyRefreshLayoutDirection mDirection = SwipyRefreshLayoutDirection.BOTH;
    /** 当前拖动 / 刷新的方向（TOP 或 BOTTOM） */
    private SwipyRefreshLayoutDirection mCurrentDirection = SwipyRefreshLayoutDirection.TOP;
    private boolean mRefreshing;
    private boolean mCannotRefresh;

    /**
     * Once true, the rest of the gesture belongs to this layout instead of the child, until up or
     * cancel.
     */
    private boolean mIsBeingDragged;
    private int mActivePointerId = INVALID_POINTER;
    /**
     * y of the down event, used to measure slop before a drag is chosen.
     */
    private float mInitialDownY;
    /**
     * The down y moved by one slop toward the drag, so the offset starts near 0 when the drag
     * begins rather than jumping by the slop.
     */
    private float mInitialMotionY;
    /** 转圈离边缘拉出的距离（px） */
    private int mCircleOffset;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mCircleDiameter = (int) (CIRCLE_DIAMETER_DP * density);
        mTriggerDistance = (int) (TRIGGER_DISTANCE_DP * density);
        mMaxDrag = (int) (MAX_DRAG_DP * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mProgress = new CircularProgressDrawable(context);
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        mCircleView = new ImageView(context);
        GradientDrawable circleBg = new GradientDrawable();
        circleBg.setShape(GradientDrawable.OVAL);
        circleBg.setColor(Color.WHITE);
        mCircleView.setBackground(circleBg);
        mCircleView.setImageDrawable(mProgress);
        ViewCompat.setElevation(mCircleView, 4 * density);
        // Hidden until a drag or refresh shows it.
        mCircleView.setVisibility(View.GONE);
        // Added in the constructor, so it comes before any children inflated from XML;
        // ensureTarget skips it by identity.
        addView(mCircleView);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 允许的刷新方向
     */
    public void setDirection(SwipyRefreshLayoutDirection direction) {
        // null is treated as BOTH.
        mDirection = direction == null ? SwipyRefreshLayoutDirection.BOTH : direction;
        // With only one direction allowed, the circle edge is fixed to it. Under BOTH, the
        // direction of the last drag stays in place.
        if (mDirection != SwipyRefreshLayoutDirection.BOTH) {
            mCurrentDirection = mDirection;
        }
    }

    public SwipyRefreshLayoutDirection getDirection() {
        return mDirection;
    }

    /**
     * true 时不能再拉动刷新
     */
    public void setCannotRefresh(boolean cannotRefresh) {
        mCannotRefresh = cannotRefresh;
    }

    public void setColorSchemeColors(int... colors) {
        mProgress.setColorSchemeColors(colors);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * 显示 / 收起刷新转圈（不回调 onRefresh）
     */
    public void setRefreshing(boolean refreshing) {
        // Repeated calls with the same value do nothing, so the progress animation is not
        // restarted.
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            if (mDirection != SwipyRefreshLayoutDirection.BOTH) {
                mCurrentDirection = mDirection;
            }
            // A refresh shown from code parks the circle at the trigger distance with a fixed arc,
            // the same place a drag released past the threshold would leave it.
            mCircleOffset = mTriggerDistance;
            mProgress.setArrowEnabled(false);
            mProgress.setStartEndTrim(0f, 0.8f);
            mCircleView.setVisibility(View.VISIBLE);
            mProgress.start();
        } else {
            mProgress.stop();
            // An offset of 0 puts the circle just outside the edge; it is also set to GONE.
            mCircleOffset = 0;
            mCircleView.setVisibility(View.GONE);
        }
        requestLayout();
    }

    private void startRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is set before setRefreshing so that the layout it requests places the
        // circle at the dragged edge; the listener is called after the circle is shown.
        mCurrentDirection = direction;
        setRefreshing(true);
        if (mListener != null) {
            mListener.onRefresh(direction);
        }
    }

    private void ensureTarget() {
        // The scan runs again only when the cached child is gone or has moved to another parent,
        // and picks the first child that is not the circle.
        if (mTarget == null || mTarget.getParent() != this) {
            mTarget = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mCircleView) {
                    mTarget = child;
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring sets this layout's own size from the specs, and the target then
        // fills the content area exactly.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTarget != null) {
            // max(…, 0) keeps padding larger than the view from producing a negative size.
            mTarget.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        mCircleView.measure(MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        ensureTarget();
        if (mTarget != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            mTarget.layout(left, top, left + mTarget.getMeasuredWidth(), top + mTarget.getMeasuredHeight());
        }
        int circleLeft = (width - mCircleDiameter) / 2;
        int circleTop;
        if (mCurrentDirection == SwipyRefreshLayoutDirection.BOTTOM) {
            // At the bottom, height 1000 and offset 128 put the circle at 872–952. At the top,
            // offset 128 with an 80 px diameter gives 48–128; offset 0 gives -80–0, just off
            // screen.
            circleTop = height - mCircleOffset;
        } else {
            circleTop = mCircleOffset - mCircleDiameter;
        }
        mCircleView.layout(circleLeft, circleTop, circleLeft + mCircleDiameter, circleTop + mCircleDiameter);
        // Moving the circle to the end of the child list keeps it drawn above the target.
        // ensureTarget still finds the target by skipping the circle.
        mCircleView.bringToFront();
    }

    private boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while content can still move toward its top, so false
        // means the child sits at the top.
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return mTarget != null && mTarget.canScrollVertically(1);
    }

    private boolean topAllowed() {
        return mDirection == SwipyRefreshLayoutDirection.TOP || mDirection == SwipyRefreshLayoutDirection.BOTH;
    }

    private boolean bottomAllowed() {
        return mDirection == SwipyRefreshLayoutDirection.BOTTOM || mDirection == SwipyRefreshLayoutDirection.BOTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // While disabled, blocked, refreshing or without a target, every event goes to the child
        // untouched.
        if (!isEnabled() || mCannotRefresh || mRefreshing || mTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first finger's id is saved so later moves read that same finger in
                // multi-touch events.
                mActivePointerId = ev.getPointerId(0);
                mIsBeingDragged = false;
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                // If the tracked finger is gone, the layout stops trying to take the gesture.
                if (index < 0) {
                    return false;
                }
                startDragging(ev.getY(index));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                break;
        }
        // Returning true takes the gesture from the child; later events go to onTouchEvent.
        return mIsBeingDragged;
    }

    private void startDragging(float y) {
        // The first direction chosen in a gesture holds until up or cancel.
        if (mIsBeingDragged) {
            return;
        }
        float dy = y - mInitialDownY;
        // With slop 24 and a down at y=300, a move to 330 gives dy 30. If the child is at its top,
        // TOP is chosen and the start point becomes 324.
        if (dy > mTouchSlop && topAllowed() && !canChildScrollUp()) {
            mCurrentDirection = SwipyRefreshLayoutDirection.TOP;
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mIsBeingDragged = true;
        } else if (dy < -mTouchSlop && bottomAllowed() && !canChildScrollDown()) {
            mCurrentDirection = SwipyRefreshLayoutDirection.BOTTOM;
            mInitialMotionY = mInitialDownY - mTouchSlop;
            mIsBeingDragged = true;
        }
        if (mIsBeingDragged) {
            // The arrow shows only while dragging; a refresh turns it off.
            mProgress.setArrowEnabled(true);
            mCircleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mCannotRefresh || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            // This runs when no child took the down, so the layout tracks the gesture itself.
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mIsBeingDragged = false;
                mInitialDownY = ev.getY();
                // Returning true on down is what brings the later moves of the gesture here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                startDragging(y);
                if (mIsBeingDragged) {
                    // Dragging to y=524 from a start of 324 gives (524-324)*0.5 = 100 px. For
                    // BOTTOM the finger moves up, so the sign is flipped.
                    float overscroll = (y - mInitialMotionY) * DRAG_RATE;
                    if (mCurrentDirection == SwipyRefreshLayoutDirection.BOTTOM) {
                        overscroll = -overscroll;
                    }
                    moveSpinner(overscroll);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = mIsBeingDragged;
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                if (wasDragging) {
                    // Only a real release at or past the trigger distance starts a refresh.
                    // Cancel, or a shorter pull, hides the circle and resets the offset.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mCircleOffset >= mTriggerDistance) {
                        startRefresh(mCurrentDirection);
                    } else {
                        mCircleOffset = 0;
                        mCircleView.setVisibility(View.GONE);
                        requestLayout();
                    }
                }
                // Up and cancel both return false, whether or not a refresh started.
                return false;
            }
        }
        // Other actions, such as extra fingers, are consumed.
        return true;
    }

    private void moveSpinner(float overscroll) {
        // The offset is clamped between 0 and the cap. Pulling back past the start gives 0, but
        // the drag stays active.
        int offset = (int) Math.max(0, Math.min(overscroll, mMaxDrag));
        mCircleOffset = offset;
        // At 64 px with a 128 px trigger, fraction is 0.5: the arc trims to 0.4, the arrow scales
        // to half, and rotation is 64/192, about 0.33.
        float fraction = Math.min(1f, offset / (float) mTriggerDistance);
        mProgress.setStartEndTrim(0f, 0.8f * fraction);
        mProgress.setArrowScale(fraction);
        mProgress.setProgressRotation(offset / (float) mMaxDrag);
        // The offset only takes effect in onLayout, so every change needs a new layout pass.
        requestLayout();
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 拉动刷新进行中时不让子 View 抢走事件
        if (mIsBeingDragged) {
            return;
        }
        // Requests made before a drag starts are passed up as usual.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
