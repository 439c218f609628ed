/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): an interstitial ad that an adapter loaded, which RtbAdapterWrapper shows. */
package ads.mediation;

import app.mobile.ads.sdk.api.mediation.InterstitialAdHandle;

public interface LoadedAd extends InterstitialAdHandle {
}
