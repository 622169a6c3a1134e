/*
 * Builds a SpannableStringBuilder from the text, puts one foreground colour span over the given
 * range and hands the result to the TextView.
 */
package com.yz.ccdemo.ovu.utils;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewUtils {

    /** Shows text in the view with the characters [start, end) in the given colour. */
    public static void setSpannableStyleColor(String text, int start, int end, TextView textView, @ColorRes int colorId) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at either edge;
        // start and end must lie within the text, e.g. 0 to 3 colours the first three characters.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorId)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
