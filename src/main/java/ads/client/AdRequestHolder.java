/*
 * Single-method handle whose start() sets off the ad it holds.
 */
package ads.client;

/** What a native ad component hands out to start its ad (NativeAdLoader calls start() once the ad is built). */
public interface AdRequestHolder {
    void start();
}
