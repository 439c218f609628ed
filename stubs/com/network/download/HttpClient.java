/*
 * Stand-in for the download client com.network.download, which no registry here serves: a file
 * download on okhttp3 into a folder, with the outcome handed to a callback on the main thread.
 */
package com.network.download;

import com.network.download.request.BaseRequest;
import com.network.download.request.DownloadRequest;

public class HttpClient {

    /** A download of {@code path}, relative to the base URL that the request is given. */
    public static BaseRequest download(String path) {
        return new DownloadRequest(path);
    }
}
