/*
 * Holds four values fixed at construction and one handler made lazily. start is synchronized and
 * asks the provider only while the handler is null, so concurrent or repeated starts make one
 * handler as long as the provider returns one.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * What a native ad session hands out to start its ad (AdsComponent2.getAdRequest): the session's
 * context, the ad's assets, its event source and the session's click gate handler. Starting the ad
 * puts the click gate handler in place, once; the handler is made only then, when the presenter it
 * works with exists.
 */
public final class AdActionBundle implements AdRequestHolder {
    public final Context context;
    public final NativeAdData2 adData;
    public final AdEvent adEvent;
    public final Provider2<ClickGateHandler> clickGateHandlerProvider;
    /**
     * Null until the first start sets it.
     */
    @Nullable
    public ClickGateHandler clickGateHandler;

    public AdActionBundle(Context context, NativeAdData2 adData, AdEvent adEvent,
            Provider2<ClickGateHandler> clickGateHandlerProvider) {
        this.context = context;
        this.adData = adData;
        this.adEvent = adEvent;
        this.clickGateHandlerProvider = clickGateHandlerProvider;
    }

    @Override
    public final synchronized void start() {
        // A provider that returns null leaves the field null, and the next start asks again.
        if (clickGateHandler == null) {
            clickGateHandler = clickGateHandlerProvider.get();
        }
    }
}
