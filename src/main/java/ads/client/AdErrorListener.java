/*
 * A single callback that receives the error as an int code and returns nothing.
 */
package ads.client;

/**
 * Hears an error code the request's ad reports after it loaded.
 */
public interface AdErrorListener {
    void onAdError(int errorCode);
}
