// Own class of basesdk: runs a backend call on the io scheduler and delivers its reply on the main thread.
package com.calrevex.one.basesdk.rx;

import com.calrevex.one.basesdk.net.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelp {

    /**
     * The upstream is BaseEntity<? extends T> so that Kotlin callers may name a supertype of the
     * payload (e.g. io_main<Any>() on a list reply); the items pass through unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ObservableTransformer<BaseEntity<? extends T>, BaseEntity<T>> io_main() {
        return upstream -> (Observable<BaseEntity<T>>) (Observable) upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
