/*
 * Supplies an RxJava transformer for compose that subscribes and unsubscribes on the io scheduler
 * and delivers items on the Android main thread.
 */
package com.lorvinix.network.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulerTransformers {
    public static <T> Observable.Transformer<T, T> rxTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
