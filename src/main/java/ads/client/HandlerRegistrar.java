/*
 * Consumer that casts its argument to BannerAd and attaches the two shared handlers under the
 * "/log" and "/result" names.
 */
package ads.client;

public final class HandlerRegistrar implements Consumer {
    @Override
    public final void accept(final Object o) {
        final BridgeTarget host = (BannerAd)o;
        host.addListener("/log", GmsgHandlers.passiveEventHandler);
        host.addListener("/result", GmsgHandlers.controlHandler);
    }
}
