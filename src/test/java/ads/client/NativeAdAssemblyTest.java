/*
 * Runs AdResponseBuilderTask.call directly with futures that are already complete, so assembly
 * finishes on the test thread. It then checks what the task put into the NativeAdData2 it was
 * given.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native ad is assembled from its parts' futures: string and image assets by their names, the
 * mute reasons and the custom mute entry from the ad's JSON; an ad without a video keeps none.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdAssemblyTest {

  @Test
  public void theAdTakesItsAssetsByNameAndItsMuteReasonsFromTheJson() throws Exception {
    NativeAdData2 ad = new NativeAdData2();
    NativeAdImageParcel image = new NativeAdImageParcel(null, null, 1.0, 10, 10);
    List<NativeAsset> assets = List.of(new NativeAsset("headline", "Fonts"), new NativeAsset("logo", image));
    JSONObject json = new JSONObject("{\"mute_reasons\":[{\"description\":\"Not relevant\",\"domain\":\"d\"}],"
        + "\"custom_mute\":{\"description\":\"Mute\",\"domain\":\"d\"}}");

    // Only the ad, the JSON and the asset list carry data; every other part is an already
    // successful future of null or of an empty list, which the task must accept.
    Object built = new AdResponseBuilderTask(null, Futures.immediateSuccessful(ad),
        Futures.immediateSuccessful(Collections.emptyList()), Futures.immediateSuccessful(null),
        Futures.immediateSuccessful(null), Futures.immediateSuccessful(null), json,
        Futures.immediateSuccessful(null), Futures.immediateSuccessful(null), Futures.immediateSuccessful(assets)).call();

    // call returns the same ad object it was handed, filled in place, not a copy.
    assertSame(ad, built);
    assertEquals("Fonts", ad.getText("headline"));
    assertSame(image, ad.getImageMap().get("logo"));
    // The one mute_reasons entry becomes the single icon in getIcons, while custom_mute becomes
    // getIcon.
    assertEquals(1, ad.getIcons().size());
    assertEquals("Not relevant", ad.getIcons().get(0).getDescription());
    assertEquals("Mute", ad.getIcon().getDescription());
    assertNull(ad.getMediaContent());
  }
}
