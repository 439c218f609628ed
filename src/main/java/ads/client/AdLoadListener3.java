/*
 * Reports the outcome of an ad load: success with no data, or failure with an integer error code.
 */
package ads.client;

public interface AdLoadListener3 {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
}
