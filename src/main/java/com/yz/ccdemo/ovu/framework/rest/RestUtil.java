/*
 * Supplies two reusable RxJava transformers for network calls, applied with compose(): one turns
 * BaseModel replies into their data or an error, the other subscribes on the IO pool and delivers
 * on the Android main thread. Operators placed after applySchedulers run on the main thread.
 */
package com.yz.ccdemo.ovu.framework.rest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

//统一处理请求的线程切换和返回结果的解包
public class RestUtil {

    /** 解包 BaseModel：CODE 为 "0" 时发出 data，否则以 MSG 抛出错误 */
    public static <T> ObservableTransformer<BaseModel<T>, T> applyToT() {
        return new ObservableTransformer<BaseModel<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
                return upstream.map(new Function<BaseModel<T>, T>() {
                    @Override
                    public T apply(BaseModel<T> model) throws Exception {
                        if (!model.isSuccess()) {
                            // Throwing inside map ends the stream with onError carrying this
                            // message instead of emitting a value.
                            throw new Exception(model.getMessage());
                        }
                        // RxJava 2 map may not return null, so a successful reply with null data
                        // arrives as a NullPointerException error.
                        return model.getData();
                    }
                });
            }
        };
    }

    /** 在 io 线程请求，在主线程回调 */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
