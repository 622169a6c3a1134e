/*
 * Draws a 27-entry index bar and tracks one chosen entry in mChoose. The touch handler and
 * LetterChanged both set mChoose, and onDraw reads it to paint that letter bold and in color.
 * Drawing and touch both split the view height into 27 equal bands, so a finger on a band selects
 * the letter drawn there.
 */
package com.yz.ccdemo.ovu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A-Z (and #) index bar. Touching a letter highlights it, shows it in the bound
 * TextView and reports it to the listener; LetterChanged highlights a letter from outside (for
 * example, the section of the first visible list row).
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is highlighted; onDraw only highlights an index from 0 to 26.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint();

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /** Highlights the given letter; an unknown letter clears the highlight. */
    public void LetterChanged(String letter) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                index = i;
                break;
            }
        }
        // The bar is redrawn only when the highlighted index really changes.
        if (index != mChoose) {
            mChoose = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) {
            return;
        }
        // Integer division: a height of 550 gives bands of 20 px and a text size of 14, and the 10
        // px left at the bottom stay empty.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The paint is reset for each letter, or the bold typeface of the chosen letter would
            // carry over to the letters after it.
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(singleHeight * 0.7f);
            if (i == mChoose) {
                mPaint.setColor(Color.parseColor("#2CACEB"));
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mPaint.setColor(Color.parseColor("#666666"));
            }
            float x = width / 2f - mPaint.measureText(LETTERS[i]) / 2f;
            // The text baseline sits on the bottom edge of band i, so letter 0 is drawn from y 0
            // down to y singleHeight.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The touch's Y position is scaled to a band index: with a height of 540, y = 100 gives
        // 100 / 540 * 27 = 5, which is "F". A touch above or below the bar gives an index outside
        // 0 to 26.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Lifting the finger hides the floating letter but keeps mChoose, so the last letter stays
        // highlighted.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // The listener is called again only when the finger enters a new band, except that every
        // ACTION_DOWN reports even the same letter. Indexes off the bar are ignored.
        if ((index != mChoose || action == MotionEvent.ACTION_DOWN) && index >= 0 && index < LETTERS.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            mChoose = index;
            invalidate();
        }
        // Returning true for every event, including ACTION_DOWN, keeps the move and up events of
        // the gesture coming to this view.
        return true;
    }
}
