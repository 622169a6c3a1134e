package com.yz.ccdemo.ovu.house;

import android.content.Context;
import android.content.Intent;

import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit response into onSuccess or onFail using the BaseModel success flag; T must
 * extend BaseModel for that check.
 */
public abstract class EmsHttpCallback<T extends BaseModel> implements Callback<T> {

    private Context mContext;

    public EmsHttpCallback(Context context){
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        BaseModel baseModel = response.body();
        // A 403 does not return here: onFail("403") is followed by either a second onFail or
        // onSuccess, depending on the body.
        if(response.code() == 403){
            onFail("403");
        }
        if(baseModel == null){
            onFail("服务器异常");
            return;
        }
        if(baseModel.isSuccess()){
            // Exceptions thrown inside onSuccess are caught and only printed, so onFail is not
            // called for them.
            try{
                onSuccess((T) baseModel);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else{
            onFail(baseModel.getMessage());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        // A connection failure shows a toast and then calls onFail, so the caller's spinner
        // and loading flag are reset in that case too.
        if(t instanceof ConnectException){
            ToastUtil.showToast(mContext , "请检查您的网络设置");
            onFail(t.getMessage());
        }else if(t.getMessage() != null && t.getMessage().contains("403")){
            // A 403 in the error message opens the login screen and then calls onFail with the
            // message, not "403", so callers that open the login screen on "403" don't open it twice.
            mContext.startActivity(new Intent(mContext , LoginActivity.class));
            onFail(t.getMessage());
        }
        else{
            onFail(t.getMessage());
        }
    }

    protected abstract void onSuccess(T baseModel);

    protected abstract void onFail(String message);
}
