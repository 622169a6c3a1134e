/* Stand-in for iFlytek MSC's engine-initialisation callback (iFlytek speech is a cloud service);
   code 0 = success. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
