/*
 * Consumer that registers the control handler for the "/result" route on a BannerAd. Any other
 * object type fails the cast.
 */
package ads.client;

public final class ResultRouteBinder implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((BannerAd) obj).addListener("/result", GmsgHandlers.controlHandler);
    }
}
