/*
 * Builds every screen from one shared title frame. onCreate inflates layout_base_title, places the
 * subclass layout from getContentView inside its content frame, and wires the back text to finish.
 * It then calls initTitle, initView, initData and initListener in that fixed order, so tvTitle and
 * tvRight are already found when initTitle runs.
 */
package com.yz.ccdemo.ovu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;

/**
 * Puts getContentView() under the title bar of layout_base_title (back, title, right text), then
 * runs initTitle, initView, initData and initListener. Subclasses look their views up with
 * findViewById.
 */
public abstract class BaseWrapActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    protected TextView tvTitle;
    protected TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        View root = getLayoutInflater().inflate(R.layout.layout_base_title, null, false);
        FrameLayout content = root.findViewById(R.id.id_base_content_fl);
        // attachToRoot is true, so the page layout is added straight into the frame and the
        // returned view is not needed.
        getLayoutInflater().inflate(getContentView(), content, true);
        setContentView(root);
        // These lookups only work after setContentView(root) has run; called earlier they would
        // return null.
        tvTitle = findViewById(R.id.id_base_title_txt);
        tvRight = findViewById(R.id.id_base_right_txt);
        findViewById(R.id.id_base_back_txt).setOnClickListener(v -> finish());
        // The fixed order means fields set in initView are ready for initData and initListener.
        initTitle();
        initView();
        initData();
        initListener();
    }

    protected abstract int getContentView();

    protected abstract void initTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
