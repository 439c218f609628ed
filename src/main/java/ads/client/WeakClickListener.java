/*
 * Reports a click to an ad's listener when an incoming event's eventName entry matches, holding
 * the ad only weakly so this handler does not keep it alive.
 */
package ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakClickListener implements EventMessageHandler<Object> {
    public WeakReference<ClickableAd> listenerRef;

    public WeakClickListener(ClickableAd clickableAd) {
        this.listenerRef = new WeakReference<>(clickableAd);
    }

    public WeakClickListener(ClickableAd clickableAd, AccessMarker accessor) {
        this(clickableAd);
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        // Once the ad has been garbage-collected get() returns null and the event is dropped.
        ClickableAd clickableAd = this.listenerRef.get();
        if (clickableAd != null) {
            // Calling equals on the constant means a map without eventName yields null and simply
            // fails the match instead of throwing.
            if ("".equals(map.get("eventName"))) {
                ClickableAd.getAdListener(clickableAd).onAdClicked();
            }
        }
    }
}
