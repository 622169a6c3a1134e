/*
 * RxJava Observer base for network calls that sorts failures into two abstract callbacks. onNext,
 * onComplete and onSubscribe do nothing unless a subclass overrides them.
 */
package com.yz.ccdemo.ovu.framework.rest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

//设置对网络请求得到的响应进行处理
public abstract class UserObserver<T> implements Observer<T> {



    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // A null throwable is dropped silently, so neither callback runs.
        if (e == null) {
            return;
        }
        // Connection failures reach doError as a new Throwable carrying a fixed "check your
        // network settings" message, not the original exception.
        if (e instanceof ConnectException) {
            doError(new Throwable("请检查您的网络设置"));
        } else if (e.getMessage() != null && e.getMessage().contains("403")) {
            // Any other error whose message contains "403" anywhere goes to onTokenOut instead of
            // doError.
            onTokenOut();
        }else{
            doError(e);
        }
    }

    public abstract void onTokenOut();

    public abstract void doError(Throwable e);

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

}
