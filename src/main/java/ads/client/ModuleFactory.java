/*
 * Factory that assembles an AdModule from sixteen injected providers. The constructor only stores
 * the providers, and nothing is resolved until get(). That method calls each provider once, in
 * declaration order, and passes the sixteen values straight into a new AdModule. No instance is
 * cached, so every get() yields a new module built from whatever the providers return at that
 * moment.
 */
package ads.client;

import android.content.Context;

import app.signature.util.SessionTracker;

import org.json.JSONObject;

public final class ModuleFactory implements Factory {

    /**
     * There is one provider per AdModule constructor argument, kept in the same order as that
     * constructor's parameters. Adding or reordering a dependency means changing the field, the
     * constructor and get() together.
     */
    public final Provider2<Context> contextProvider;
    public final Provider2<NativeAdConfig> nativeAdConfigProvider;
    public final Provider2<JSONObject> jsonProvider;
    public final Provider2<AdEvent> adEventProvider;
    public final Provider2<NativeAdData2> nativeAdDataProvider;
    public final Provider2<RequestOptions> requestOptionsProvider;
    public final Provider2<AdConfigHandler> adConfigHandlerProvider;
    public final Provider2<AdClickBroadcaster> adClickBroadcasterProvider;
    public final Provider2<AdResponse> adResponseProvider;
    public final Provider2<AdRequestParcel> adRequestProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<EventDispatcher> eventDispatcherProvider;
    public final Provider2<UnconfirmedClickListener> unconfirmedClickProvider;
    public final Provider2<SessionTracker> sessionTrackerProvider;
    public final Provider2<Config> configProvider;
    public final Provider2<RequestContext> requestContextProvider;

    /**
     * Arguments are stored as given, with no null check, so a null provider fails only when get()
     * calls it.
     */
    public ModuleFactory(
            Provider2<Context> contextProvider,
            Provider2<NativeAdConfig> nativeAdConfigProvider,
            Provider2<JSONObject> jsonProvider,
            Provider2<AdEvent> adEventProvider,
            Provider2<NativeAdData2> nativeAdDataProvider,
            Provider2<RequestOptions> requestOptionsProvider,
            Provider2<AdConfigHandler> adConfigHandlerProvider,
            Provider2<AdClickBroadcaster> adClickBroadcasterProvider,
            Provider2<AdResponse> adResponseProvider,
            Provider2<AdRequestParcel> adRequestProvider,
            Provider2<AdSlot> adSlotProvider,
            Provider2<EventDispatcher> eventDispatcherProvider,
            Provider2<UnconfirmedClickListener> unconfirmedClickProvider,
            Provider2<SessionTracker> sessionTrackerProvider,
            Provider2<Config> configProvider,
            Provider2<RequestContext> requestContextProvider) {
        this.contextProvider = contextProvider;
        this.nativeAdConfigProvider = nativeAdConfigProvider;
        this.jsonProvider = jsonProvider;
        this.adEventProvider = adEventProvider;
        this.nativeAdDataProvider = nativeAdDataProvider;
        this.requestOptionsProvider = requestOptionsProvider;
        this.adConfigHandlerProvider = adConfigHandlerProvider;
        this.adClickBroadcasterProvider = adClickBroadcasterProvider;
        this.adResponseProvider = adResponseProvider;
        this.adRequestProvider = adRequestProvider;
        this.adSlotProvider = adSlotProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.unconfirmedClickProvider = unconfirmedClickProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.configProvider = configProvider;
        this.requestContextProvider = requestContextProvider;
    }

    @Override
    public final Object get() {
        // The providers are resolved left to right in argument order. A provider that throws
        // therefore leaves the later providers uncalled and no module built, and argument position
        // alone ties each value to its AdModule parameter.
        return new AdModule(
                contextProvider.get(),
                nativeAdConfigProvider.get(),
                jsonProvider.get(),
                adEventProvider.get(),
                nativeAdDataProvider.get(),
                requestOptionsProvider.get(),
                adConfigHandlerProvider.get(),
                adClickBroadcasterProvider.get(),
                adResponseProvider.get(),
                adRequestProvider.get(),
                adSlotProvider.get(),
                eventDispatcherProvider.get(),
                unconfirmedClickProvider.get(),
                sessionTrackerProvider.get(),
                configProvider.get(),
                requestContextProvider.get());
    }
}
