/*
 * Shows an about screen with a fixed version label, two rows that open web pages and a back
 * button, all handled by one onClick switch on the view id. onCreate must call initView before
 * initData and initLintener, because both of those use the view fields that initView fills from
 * the layout. Tapping the version text reads a shared new-version flag from StaticObjectUtils,
 * then either offers a download dialog or shows a toast.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

public class AboutusActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    LinearLayout ll_agree;
    LinearLayout ll_policy;
    TextView tv_version;
    TextView tv_mark;
    /**
     * Shared by the agreement and policy branches; each click replaces it with a fresh Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
        initData();
        // Listeners are attached last, so no click reaches onClick before the fields it reads are
        // set.
        initLintener();
    }


    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_policy = (LinearLayout) findViewById(R.id.ll_policy);
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_mark = (TextView) findViewById(R.id.tv_mark);

    }

    private void initData() {
        tv_version.setText("2101051847(3.2.7)");
    }


    private void initLintener() {

        iv_back.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
        ll_policy.setOnClickListener(this);
        // tv_mark is found but gets no listener, so taps on it never reach onClick.
        tv_version.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Runs after finish() so the screen leaves with a slide to the right instead of
                // the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ll_agree:
                // 跳转 用户协议
                intent = new Intent(this, WebViewActivity.class);
                // WebViewActivity receives the page address under "agree_url" and its heading
                // under "title"; the policy branch uses the same two keys.
                intent.putExtra("agree_url", "http://www.app-site.example/agreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.ll_policy:
                // 跳转 隐私政策
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("agree_url", "http://www.app-site.example/privacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_version:
                // Both the flag and the APK URL are static state in StaticObjectUtils, so this
                // branch only sees what was stored there before the tap.
                if (StaticObjectUtils.isIsHavaNewVersion()) {
                    final UpdateVersionDialogBuilder instance = UpdateVersionDialogBuilder.getInstance(this);
                    // Because the dialog is not cancelable, it closes only through the confirm or
                    // the second button, and each of those calls dismiss.
                    instance.setContent("检测到新版本,请更新")
                            .isCancelable(false).setConfirm(v1 -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens the APK URL with ACTION_VIEW, so the download is handled by
                        // whichever app takes that URI.
                        intent.setData(Uri.parse(StaticObjectUtils.getApkUrl()));
                        startActivity(intent);
                        instance.dismiss();
                    }).setPointW(v1 -> {
                        instance.dismiss();
                    }).show();
                } else {
                    ToastUtils.showShort("该版本已经是最新版本");
                }
                break;
            default:
                break;
        }
    }
}
