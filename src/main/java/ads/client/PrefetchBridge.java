/*
 * shouldHandleUrl drives everything: it records the URL, registers this object with its owner,
 * then calls read up to retries + 1 times, stopping early once onRelease sets released. read
 * streams the HTTP body in 8 KB chunks into memory, and setData publishes the bytes together with
 * whether they were the whole body, under the object's lock that getData, isAsset and onRelease
 * also take. onRelease can run from another thread at any time and discards the buffer.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * The video caches that DecoderFactory picks (TierOne/Two/ThreeAdBridge, Single/Dual/RetryAdBridge):
 * each reads up to its limit of the video's bytes from the URL into a buffer, with its number of
 * retries, registers itself with its host under the URL's key and reports the precache as complete
 * or failed. A view given the cache's path plays the buffer, and the rest from the URL when the
 * buffer is not the whole video. A limit of -1 reads the whole video; 0 reads nothing.
 */
abstract class PrefetchBridge extends CachedDataBridge {
    private final int maxBytes;
    private final int retries;
    private ByteBuffer data = ByteBuffer.allocate(0);
    private String url;
    private boolean asset;
    private volatile boolean released;

    PrefetchBridge(AdRequestSource requestSource, int maxBytes, @Nullable AdVideoConfig config) {
        super(requestSource);
        this.maxBytes = maxBytes;
        // A null config or a negative retry count gives 0 retries, that is, exactly one attempt.
        this.retries = config == null ? 0 : Math.max(0, config.loadRetryCount);
    }

    @Override
    public final boolean shouldHandleUrl(String url) {
        this.url = url;
        String key = normalizeUrl(url);
        AdRequestSource owner = ownerRef.get();
        if (owner != null) {
            // When ownerRef yields no owner, the cache is not registered, but the read still
            // proceeds.
            owner.addJsInterface(key, this);
        }
        long start = System.currentTimeMillis();
        IOException failure = null;
        // attempt runs from 0 to retries, so retries 2 gives up to three reads; a set released
        // flag stops further attempts.
        for (int attempt = 0; attempt <= retries && !released; attempt++) {
            try {
                read(url);
                // The elapsed time is measured from before the first attempt, so it covers every
                // failed attempt as well as the successful one.
                postTimeEvent(url, "cache:" + key, System.currentTimeMillis() - start);
                return true;
            } catch (IOException e) {
                failure = e;
            }
        }
        AdsLog.warn("Failed to precache video: " + url, failure);
        // A release during the loop is reported as externalAbort rather than error; if released
        // was set before any attempt ran, failure is still null when logged.
        postErrorEvent(url, released ? "externalAbort" : "error", 0);
        return false;
    }

    private void read(String url) throws IOException {
        // A limit of 0 skips the network and publishes an empty buffer that is not marked as the
        // whole video.
        if (maxBytes == 0) {
            setData(new byte[0], 0, false);
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The User-Agent header carries requestId, a value held by the parent class.
        connection.setRequestProperty("User-Agent", requestId);
        try {
            // Only 2xx statuses pass; for example, 404 / 100 is 4, which throws, and the retry
            // loop may try again.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            boolean whole = false;
            try (InputStream in = connection.getInputStream()) {
                while (!released) {
                    // With a limit, each read asks for at most what is left, e.g. with limit 10000
                    // after 8192 bytes it asks for 1808, then for 0 once the limit is reached; a
                    // negative limit always asks for a full chunk.
                    int want = maxBytes < 0 ? chunk.length : Math.min(chunk.length, maxBytes - out.size());
                    // Reaching the limit exactly ends the loop without seeing end of stream, so
                    // whole stays false even when the body was exactly limit bytes long.
                    if (want == 0) {
                        break;
                    }
                    int n = in.read(chunk, 0, want);
                    if (n < 0) {
                        // End of stream means the whole body is in memory, which marks the data as
                        // the complete video.
                        whole = true;
                        break;
                    }
                    out.write(chunk, 0, n);
                }
            }
            // A release during the transfer fails the attempt instead of publishing the partial
            // bytes.
            if (released) {
                throw new IOException("released");
            }
            byte[] bytes = out.toByteArray();
            setData(bytes, bytes.length, whole);
        } finally {
            // The connection is disconnected on every path, including the one where the status
            // check fails.
            connection.disconnect();
        }
    }

    /**
     * Synchronized with getData, isAsset and onRelease, so readers see data and asset change
     * together.
     */
    private synchronized void setData(byte[] bytes, int length, boolean whole) {
        data = ByteBuffer.wrap(bytes, 0, length);
        asset = whole;
    }

    @Override
    public final synchronized ByteBuffer getData() {
        return data;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final synchronized boolean isAsset() {
        return asset;
    }

    @Override
    public final void onRelease() {
        // The flag is set before taking the lock, so a running read loop can stop at its next
        // check without waiting for the lock.
        released = true;
        synchronized (this) {
            // Clears the published bytes and the whole-video flag together under the lock.
            data = ByteBuffer.allocate(0);
            asset = false;
        }
    }
}
