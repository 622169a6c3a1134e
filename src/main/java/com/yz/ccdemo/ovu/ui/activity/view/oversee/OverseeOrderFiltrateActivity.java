/*
 * Shows a filter screen with two single-choice tag groups filled from fixed string arrays:
 * idFlowlayout shows mVals and idFlowlayout2 shows mVals2. Each tag is a TextView inflated from
 * the tv layout. A tap on the second tag of idFlowlayout2 shows a toast and returns true. The back
 * button closes the screen with the exit transition.
 */
package com.yz.ccdemo.ovu.ui.activity.view.oversee;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

public class OverseeOrderFiltrateActivity extends BaseActivity {
    TagFlowLayout idFlowlayout2;
    ImageView ivArrow2;
    TextView titleName;
    RelativeLayout trendingToolbarContent;
    Toolbar toolbar;
    AppBarLayout appBar;
    ImageView ivBack;
    ImageView ivArrow;
    TagFlowLayout idFlowlayout;
    /**
     * Tag data for idFlowlayout; the array index is the tag position passed to getView.
     */
    private String[] mVals = new String[]
            {"光谷软件园", "光谷金融港"};

    /**
     * Tag data for idFlowlayout2; index 1 is the position the tag click listener intercepts.
     */
    private String[] mVals2 = new String[]
            {"2016-11-17", "选择截止日期"};

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_oversee_order_filtrate);
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // A maximum of 1 makes the group behave as a single choice.
        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated against the flow layout so it takes that parent's layout params, but
                // not attached, because the flow layout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        });
        idFlowlayout2.setMaxSelectCount(1);
        idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout2, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initListener() {
        idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only position 1 shows the toast and returns true; position 0 and any other
                // position return false.
                if (position == 1) {
                    ToastUtils.showShort("选择日期");
                    return true;
                }
                return false;
            }
        });
    }

    public void onClick(View view) {
        // Only iv_back has a case, so clicks on the arrows that the binding also routes here take
        // no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
        }
    }
}
