/* Part of the com.network.download stand-in (see HttpClient): the state of a download. */
package com.network.download.response;

public class DownloadResponse {

    private final boolean completed;

    public DownloadResponse(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }
}
