/*
 * Declares an image load, from an asset's JSON and a key, that completes later through a future.
 */
package ads.client;

import org.json.JSONObject;

/** Loads the image that a native ad asset's JSON names under a key. */
public interface NativeImageLoader {
    ListenableFuture<NativeAdImageParcel> loadImage(JSONObject json, String key);
}
