/*
 * Asks the user to accept the service terms and privacy policy in a dialog that cannot be closed
 * by the back key or an outside tap. It ends only through its cancel or confirm button. The two
 * link labels open WebViewActivity with a page address in the agree_url extra and leave the dialog
 * open. Cancel and confirm dismiss the dialog first and then call the caller's listener, if one is
 * set. Views are looked up in onCreate, so the view fields are filled only once the dialog has
 * been created.
 */
package com.yz.ccdemo.ovu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.ui.activity.view.WebViewActivity;

/**
 * 同意服务协议和隐私政策的弹框
 */

public class ConfirmTermsDialog extends Dialog implements View.OnClickListener {

    private TextView tvPrivacyPolicy;
    private TextView tvServiceTerm;
    private TextView tvCancel;
    private TextView tvConfirm;
    private Context mContext;
    private Intent intent;

    public ConfirmTermsDialog(Context context) {
        super(context, R.style.base_dialog);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both cancel paths are turned off so the choice must go through the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_terms_confirm);
        initView();
        initData();
    }

    private void initView() {
        tvPrivacyPolicy = (TextView) findViewById(R.id.tv_privacy_policy);
        tvServiceTerm = (TextView) findViewById(R.id.tv_service_term);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void initData() {
        tvPrivacyPolicy.setOnClickListener(this);
        tvServiceTerm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_policy://隐私政策
                // The intent is kept in a field but rebuilt on every click. The page address is
                // passed under the agree_url extra, and mContext starts the activity.
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("agree_url", "http://www.company.example/privacyPolicy.html");
                mContext.startActivity(intent);
                break;
            case R.id.tv_service_term://服务协议
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("agree_url", "http://www.company.example/agreement.html");
                mContext.startActivity(intent);
                break;
            case R.id.tv_cancel://取消
                // Dismiss runs before the callback, so the listener runs after the dialog has
                // closed. With no listener set, cancel just closes the dialog.
                dismiss();
                if (mOnCancelClickListener !=null){
                    mOnCancelClickListener.onCancel();
                }

                break;
            case R.id.tv_confirm://确定
                dismiss();
                if (mOnConfirmClickListener !=null){
                    mOnConfirmClickListener.onConfirm();
                }
                break;
        }
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * Returns this so both listener setters can be chained. Calling it again replaces the earlier
     * listener.
     */
    public ConfirmTermsDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
    private OnCancelClickListener mOnCancelClickListener;

    /**
     * Works like setOnConfirmClickListener; a null listener makes the cancel button only dismiss
     * the dialog.
     */
    public ConfirmTermsDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
        return this;
    }

    public interface OnCancelClickListener {
        void onCancel();
    }
}
