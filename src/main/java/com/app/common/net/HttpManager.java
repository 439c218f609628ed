/*
 * Builds the URL from the fixed API base, the path and encoded query parameters, fetches it
 * through OkHttpUtils, and parses the body with Gson into the callback's type argument. Parse
 * errors and network failures reach onError as -1 with the exception message, a BaseResponse with
 * a non-zero code reaches it with that code and message, and anything else goes to onSuccess.
 */
package com.app.common.net;

import com.app.common.model.BaseResponse;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * GETs a path of the app's API with its parameters, and reads the JSON answer into the type that
 * the callback names. A BaseResponse whose code isn't 0, a failed request or an unreadable answer
 * goes to onError.
 */
public class HttpManager {

    private static final String API = "http://api.fontapp.example/";
    private static final int ERROR_NETWORK = -1;
    private static final HttpManager INSTANCE = new HttpManager();

    private final Gson gson = new Gson();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public <T> void request(String path, Map<String, String> params, final HttpCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException when the joined address is not a valid URL;
        // params must be non-null.
        HttpUrl.Builder url = HttpUrl.get(API + path).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        // T is read from the callback's class: that class must implement HttpCallback<X>, with X
        // concrete, as its first interface, as an anonymous class does.
        final Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        OkHttpUtils.get().url(url.build().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(ERROR_NETWORK, e.getMessage());
            }

            @Override
            public void onResponse(String body, int id) {
                T response;
                try {
                    response = gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    callback.onError(ERROR_NETWORK, e.getMessage());
                    return;
                }
                if (response instanceof BaseResponse && ((BaseResponse<?>) response).getCode() != 0) {
                    callback.onError(((BaseResponse<?>) response).getCode(), ((BaseResponse<?>) response).getMessage());
                    return;
                }
                callback.onSuccess(response);
            }
        });
    }
}
