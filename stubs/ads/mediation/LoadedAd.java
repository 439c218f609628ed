/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): an interstitial ad that an adapter loaded. */
package ads.mediation;

public interface LoadedAd {
}
