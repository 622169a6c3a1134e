/*
 * Draws a fixed marker string, "." until setStr replaces it, over the left edge of an EditText at
 * mid-height.
 */
package com.yz.ccdemo.ovu.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {

    private String text = ".";
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setStr(String string){
        text = string;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The marker is painted at x = 2, baseline height/2 + 5, 30 px, black; the second
        // super.onDraw then paints the field's own content over it.
        Paint p = new Paint();
        p.setTextSize(30);
        p.setColor(Color.BLACK);
        p.setAntiAlias(true);
        canvas.drawText(text, 2, getHeight()/2+5, p);
        super.onDraw(canvas);
    }
}
