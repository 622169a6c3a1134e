package com.yz.ccdemo.ovu.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on an RxJava 2 PublishSubject: send() delivers an event to everyone
 * subscribed to toObservable() at that moment; subscribers tell events apart by type.
 */
public class Rxbus {

    /**
     * volatile is what lets the double-checked lock in getDefault() hand other threads a fully
     * built instance.
     */
    private static volatile Rxbus sDefault;

    /**
     * Serialized so send() may be called from several threads at once. PublishSubject replays
     * nothing, so late subscribers miss earlier events.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static Rxbus getDefault() {
        if (sDefault == null) {
            synchronized (Rxbus.class) {
                if (sDefault == null) {
                    sDefault = new Rxbus();
                }
            }
        }
        return sDefault;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }
}
