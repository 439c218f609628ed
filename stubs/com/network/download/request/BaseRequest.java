/* Part of the com.network.download stand-in (see HttpClient): the address of a request. */
package com.network.download.request;

public abstract class BaseRequest {

    protected final String path;
    protected String baseUrl = "";

    protected BaseRequest(String path) {
        this.path = path;
    }

    public BaseRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
}
