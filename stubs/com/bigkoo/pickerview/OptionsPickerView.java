/* Stand-in for bigkoo Android-PickerView 3.x's options picker (the library is not served here). show()
   opens a dialog with the title, a divider and up to three linked wheels (android.widget.NumberPicker):
   the second lists options2.get(first), the third options3.get(first).get(second). The confirm button
   ("确定") calls OnOptionsSelectListener.onOptionsSelect(first, second, third, button) and closes it;
   an empty or missing level reports 0. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(builder.title);
        // The title takes the content text size because this stub has no separate title size
        // setting, unlike the library, which sizes the title on its own.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Only a confirm button is added, while the library's picker also has a cancel button;
        // here the dialog closes unconfirmed only by back or an outside tap, and neither reports
        // anything.
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(confirm);
        root.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker first = wheel(wheels), second = wheel(wheels), third = wheel(wheels);
        root.addView(wheels);
        fill(first, options1);
        fill(second, at(options2, first.getValue()));
        fill(third, at(at(options3, first.getValue()), second.getValue()));
        first.setOnValueChangedListener((p, oldValue, value) -> {
            fill(second, at(options2, value));
            fill(third, at(at(options3, value), second.getValue()));
        });
        second.setOnValueChangedListener((p, oldValue, value) ->
                fill(third, at(at(options3, first.getValue()), value)));
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(first.getValue(), second.getValue(), third.getValue(), v);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor and setTextSize exist only from API 29, so on older devices
        // the centre colour and text size are ignored, unlike the library, which applies them on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(builder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items on the wheel, or hides the wheel when there are none. */
    private void fill(NumberPicker picker, List<T> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setVisibility(View.VISIBLE);
    }
}
