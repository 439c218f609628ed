/*
 * Turns one ad's JSON into NativeAdData2 off the calling thread: loadAd submits assets, which
 * reads the text fields and then downloads and decodes each image in order, then the icon,
 * blocking on every download.
 */
package ads.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The native ad's asset loader (NativeAdLoader's, AdResponseBuilderTask's owner): one ad's JSON of
 * the preprocessed response becomes its NativeAdData2, its images read from their urls
 * (image), on the loader's executor.
 */
public final class NativeAdAssetReader {
  public final CacheAdapter executor;

  public NativeAdAssetReader(CacheAdapter executor) {
    this.executor = executor;
  }

  public final ListenableFuture<NativeAdData2> loadAd(RenderRequest request, AdResponse response, JSONObject adJson) {
    // Only adJson feeds the result, and running assets on the executor keeps the blocking
    // downloads off the caller's thread.
    return executor.submit(() -> assets(adJson));
  }

  /** The ad's assets: headline, body, call to action, advertiser, store, price, star rating, images, icon. */
  public static NativeAdData2 assets(JSONObject ad) throws Exception {
    List<NativeAdImageParcel> images = new ArrayList<>();
    JSONArray imageList = ad.optJSONArray("images");
    // A missing or non-array "images" leaves the list empty, because optJSONArray then returns
    // null.
    for (int i = 0; imageList != null && i < imageList.length(); i++) {
      images.add(image(imageList.getJSONObject(i)));
    }
    // Absent strings become null, an absent star_rating becomes -1.0, and the icon is fetched only
    // when its key exists.
    return NativeAdData2.create(null, null, null, ad.optString("headline", null), images,
        ad.optString("body", null), new Bundle(), ad.optString("call_to_action", null), null, null,
        ad.optString("store", null), ad.optString("price", null), ad.optDouble("star_rating", -1.0),
        ad.has("icon") ? image(ad.getJSONObject("icon")) : null, ad.optString("advertiser", null), 0.0F);
  }

  /** An image asset read from its url: its size is the decoded bitmap's. */
  public static NativeAdImageParcel image(JSONObject asset) throws Exception {
    // getString throws JSONException when "url" is missing, which fails the whole ad.
    String url = asset.getString("url");
    // get() blocks this thread until the download ends.
    byte[] bytes = HttpClient.fetchBitmap(url).get().data;
    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    return new NativeAdImageParcel(new BitmapDrawable(null, bitmap), Uri.parse(url), asset.optDouble("scale", 1.0),
        bitmap.getWidth(), bitmap.getHeight());
  }
}
