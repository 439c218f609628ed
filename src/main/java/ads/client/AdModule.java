/*
 * Holds sixteen values fixed at construction, computes nothing and calls nothing on them, so every
 * renderer component built from one module reads the same context, configs, response, request and
 * listeners. Several constructor parameters differ only by type, so the caller's argument order
 * must follow the constructor.
 */
package ads.client;

import android.content.Context;

import app.signature.util.SessionTracker;

import org.json.JSONObject;

/** An ad's module: what its renderer components are built with (ModuleFactory makes one). */
public final class AdModule {
    public final Context context;
    public final NativeAdConfig nativeAdConfig;
    /**
     * The field is final but the JSONObject itself can change, so a change made through it is seen
     * by every holder of this module.
     */
    public final JSONObject json;
    public final AdEvent adEvent;
    public final NativeAdData2 nativeAdData;
    public final RequestOptions requestOptions;
    public final AdConfigHandler adConfigHandler;
    public final AdClickBroadcaster adClickBroadcaster;
    public final AdResponse adResponse;
    public final AdRequestParcel adRequest;
    public final AdSlot adSlot;
    public final EventDispatcher eventDispatcher;
    /**
     * The unconfirmed-click listener is held next to the click broadcaster, and the module does
     * not connect the two.
     */
    public final UnconfirmedClickListener unconfirmedClickListener;
    public final SessionTracker sessionTracker;
    public final Config config;
    public final RequestContext requestContext;

    public AdModule(
            Context context,
            NativeAdConfig nativeAdConfig,
            JSONObject json,
            AdEvent adEvent,
            NativeAdData2 nativeAdData,
            RequestOptions requestOptions,
            AdConfigHandler adConfigHandler,
            AdClickBroadcaster adClickBroadcaster,
            AdResponse adResponse,
            AdRequestParcel adRequest,
            AdSlot adSlot,
            EventDispatcher eventDispatcher,
            UnconfirmedClickListener unconfirmedClickListener,
            SessionTracker sessionTracker,
            Config config,
            RequestContext requestContext) {
        // Every argument is stored as given, with no null checks, so a null reaches whoever reads
        // that field.
        this.context = context;
        this.nativeAdConfig = nativeAdConfig;
        this.json = json;
        this.adEvent = adEvent;
        this.nativeAdData = nativeAdData;
        this.requestOptions = requestOptions;
        this.adConfigHandler = adConfigHandler;
        this.adClickBroadcaster = adClickBroadcaster;
        this.adResponse = adResponse;
        this.adRequest = adRequest;
        this.adSlot = adSlot;
        this.eventDispatcher = eventDispatcher;
        this.unconfirmedClickListener = unconfirmedClickListener;
        this.sessionTracker = sessionTracker;
        this.config = config;
        this.requestContext = requestContext;
    }
}
