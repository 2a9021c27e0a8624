package com.brirefen.api.dao;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.HttpException;

/**
 * Turns the server's Response into its data, and every failure into an ErrorThrowable whose code
 * the presenters switch on.
 */
public class ResponseHandle {

    /**
     * A successful Response gives its data (no item when data is null); a failed one an
     * ErrorThrowable with the server's code and msg. KYTYResBodyConverter hands on no Response
     * only for code 110000, after it has shown the server's message.
     */
    public static class ReadDataFunc<T> implements Function<Response<T>, ObservableSource<T>> {
        public ReadDataFunc() {
        }

        public ReadDataFunc(int requestId) {
        }

        @Override
        public ObservableSource<T> apply(Response<T> response) {
            if (response == null) {
                return Observable.error(new ErrorThrowable(110000, ""));
            }
            if (!response.isSuccess()) {
                return Observable.error(new ErrorThrowable(response.code == null ? -1 : response.code, response.msg));
            }
            return response.data == null ? Observable.empty() : Observable.just(response.data);
        }
    }

    public static <T> Function<Throwable, ObservableSource<T>> errorResumeFunc() {
        return errorResumeFunc(0);
    }

    /**
     * An ErrorThrowable passes unchanged; an HTTP error keeps its status code, and any other
     * Throwable (e.g. an IOException) becomes code -1 with its message.
     */
    public static <T> Function<Throwable, ObservableSource<T>> errorResumeFunc(int requestId) {
        return e -> {
            if (e instanceof ErrorThrowable) {
                return Observable.error(e);
            }
            if (e instanceof HttpException) {
                return Observable.error(new ErrorThrowable(((HttpException) e).code(), ((HttpException) e).message()));
            }
            return Observable.error(new ErrorThrowable(-1, e.getMessage() == null ? e.toString() : e.getMessage()));
        };
    }
}
