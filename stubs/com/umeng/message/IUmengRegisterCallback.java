/* Stand-in for Umeng push's registration callback (Umeng push is a vendor server that commands devices). */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
