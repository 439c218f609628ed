/*
 * Reads the JSON array stored under a key and turns each entry into a future NativeAsset. String
 * entries complete at once, and image entries complete when the image loader's future does, mapped
 * on the executor. Entries that are not objects and entries with unknown types become
 * already-completed null futures. All entry futures are combined with successfulAsList, and that
 * list is passed through NonNullListFilter.FILTER on the same executor.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssetListParser {
    public final Executor executor;
    public final NativeImageLoader imageLoader;

    public AssetListParser(Executor executor, NativeImageLoader imageLoader) {
        this.executor = executor;
        this.imageLoader = imageLoader;
    }

    public final ListenableFuture<List<NativeAsset>> parseAssets(JSONObject json, String key) {
        JSONArray assetArray = json.optJSONArray(key);
        if (assetArray == null) {
            // A missing key, or a value that is not an array, gives an already-completed empty
            // list rather than a failure.
            return Futures.immediateSuccessful(Collections.emptyList());
        }
        List assetFutures = new ArrayList<>();
        int length = assetArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject assetJson = assetArray.optJSONObject(i);
            ListenableFuture assetFuture;
            if (assetJson != null) {
                String name = assetJson.optString("name");
                if (name != null) {
                    String type = assetJson.optString("type");
                    // 1 = string asset, 2 = image asset, 0 = unsupported
                    int assetType;
                    // For example, "type":"image" gives 2, and "type":"video" or a missing type
                    // gives 0.
                    if ("string".equals(type)) {
                        assetType = 1;
                    } else if ("image".equals(type)) {
                        assetType = 2;
                    } else {
                        assetType = 0;
                    }
                    if (assetType == 1) {
                        assetFuture = Futures.immediateSuccessful(new NativeAsset(name, assetJson.optString("string_value")));
                    } else if (assetType == 2) {
                        // The image loader reads the "image_value" field of the same entry, and
                        // the name is attached once the image arrives.
                        assetFuture = Futures.transform(this.imageLoader.loadImage(assetJson, "image_value"),
                                image -> new NativeAsset(name, image), this.executor);
                    } else {
                        // Unknown types still add a null future, so the combined list has one slot
                        // per array entry before filtering.
                        assetFuture = Futures.immediateSuccessful(null);
                    }
                } else {
                    assetFuture = Futures.immediateSuccessful(null);
                }
            } else {
                assetFuture = Futures.immediateSuccessful(null);
            }
            assetFutures.add(assetFuture);
        }
        // The filter step runs on the same executor as the image transforms.
        return Futures.transform(Futures.successfulAsList(assetFutures), NonNullListFilter.FILTER, this.executor);
    }
}
