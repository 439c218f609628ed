/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a rewarded ad that an adapter loaded, which RtbAdapterWrapper shows. */
package ads.signals.mediation;

import app.mobile.ads.sdk.api.mediation.RewardedAdHandle;

public interface Message extends RewardedAdHandle {
}
