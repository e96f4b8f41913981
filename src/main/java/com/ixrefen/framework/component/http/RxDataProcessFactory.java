package com.ixrefen.framework.component.http;

import com.ixrefen.framework.component.http.ex.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the server's envelope: the data of a success, a {@link ServerException} for an error
 * code; the request runs on io and the result comes back on the main thread.
 */
public class RxDataProcessFactory {

    public static <T> ObservableTransformer<HttpResult<T>, T> dataPrepAndIoToMainTransformer() {
        return upstream -> upstream
                .flatMap(result -> {
                    // Only 200 passes. 401 and every other code, including 0 for a missing code,
                    // become a ServerException.
                    if (result.getCode() != ApiError.SUCCESS.code()) {
                        return Observable.<T>error(new ServerException(result.getCode(), result.getMsg()));
                    }
                    // A success without data completes with no item, so onNext never runs. Callers
                    // that need a signal must watch onComplete.
                    return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
