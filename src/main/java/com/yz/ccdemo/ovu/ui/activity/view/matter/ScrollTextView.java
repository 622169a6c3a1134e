package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A single-line, endlessly scrolling (marquee) text that reports taps to its OnTextViewListener.
 */
public class ScrollTextView extends AppCompatTextView {

    public interface OnTextViewListener {
        void onClick(View v);
    }

    public ScrollTextView(Context context) {
        this(context, null);
    }

    /**
     * The marquee needs a single line; a repeat limit of -1 scrolls without end.
     */
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Always focused, so the marquee runs without the view holding focus. */
    @Override
    public boolean isFocused() {
        return true;
    }

    public void setOnTextViewListener(final OnTextViewListener listener) {
        // The click listener is set even for a null listener, so the view turns clickable and taps
        // do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
