/*
 * errorCode is -1 for network or parse failures, otherwise the BaseResponse code.
 */
package com.app.common.net;

/**
 * What HttpManager hands a request's answer to, on the main thread. T is the type the answer's
 * JSON is read into.
 */
public interface HttpCallback<T> {

    void onSuccess(T response);

    void onError(int errorCode, String message);
}
