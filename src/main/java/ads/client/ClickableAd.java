/*
 * Exposes an ad's listener; the static helper just calls the instance method on the ad it is
 * given.
 */
package ads.client;

/** An ad whose clicks a WeakClickListener reports to the ad's listener. */
public interface ClickableAd {
    AdListener getAdListener();

    static AdListener getAdListener(ClickableAd ad) {
        return ad.getAdListener();
    }
}
