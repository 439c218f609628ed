/*
 * Takes the request, the response and the attached view, and returns the ad built from them.
 */
package ads.client;

import android.view.View;

/** Makes the ad of a custom-rendered response once the renderer has attached its view. */
public interface AdLoaderDelegate<AdT> {
  AdT createAd(RenderRequest request, AdResponse response, View view);
}
