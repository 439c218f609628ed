/* Part of the com.network.download stand-in (see HttpClient): what a download reports to. */
package com.network.download.callback;

public abstract class DownloadCallback<T> {

    /** A hook for the end of a download; this client reports the end through onResponse. */
    public void onComplete() {
    }

    public abstract void onError(int errorCode, String msg);

    public abstract void onResponse(T response);
}
