/*
 * Runs AssetListParser with a direct executor and a stub image loader, so each parseAssets future
 * is complete when get is called.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A native ad's asset list: its string and image assets, in order, without the entries it can't read. */
@RunWith(RobolectricTestRunner.class)
public class NativeAssetListTest {

  @Test
  public void stringAndImageAssetsComeInOrderAndTheRestIsDropped() throws Exception {
    NativeAdImageParcel image = new NativeAdImageParcel(null, Uri.parse("http://img.example/i.png"), 1.0, 64, 64);
    // The stub resolves only the one known URL to the image and yields null for anything else.
    NativeImageLoader loader = (json, key) -> Futures.immediateSuccessful(
        "http://img.example/i.png".equals(json.optJSONObject(key).optString("url")) ? image : null);
    AssetListParser parser = new AssetListParser(AsyncRunner.directExecutor, loader);
    // Four entries: a string asset, a bare number, a video asset and an image asset; only the
    // first and last come back, in that order.
    JSONObject ad = new JSONObject("{\"assets\":["
        + "{\"name\":\"headline\",\"type\":\"string\",\"string_value\":\"Hi\"},"
        + "7,"
        + "{\"name\":\"clip\",\"type\":\"video\"},"
        + "{\"name\":\"logo\",\"type\":\"image\",\"image_value\":{\"url\":\"http://img.example/i.png\"}}]}");

    List<NativeAsset> assets = parser.parseAssets(ad, "assets").get();
    assertEquals(2, assets.size());
    assertEquals("headline", assets.get(0).name);
    assertEquals("Hi", assets.get(0).text);
    assertEquals("logo", assets.get(1).name);
    assertSame(image, assets.get(1).image);

    // An absent key and an empty array both give an empty list, not a failure.
    assertTrue(parser.parseAssets(ad, "other").get().isEmpty());
    assertTrue(parser.parseAssets(new JSONObject("{\"assets\":[]}"), "assets").get(5, TimeUnit.SECONDS).isEmpty());
  }
}
