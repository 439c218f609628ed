/*
 * Gson fills the private fields by name; there are no setters. HttpManager reads getCode to choose
 * between onSuccess and onError.
 */
package com.app.common.model;

/**
 * The API's answer: code 0 with data, or another code with a message.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
