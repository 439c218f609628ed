/*
 * Defines an ad event source: a binder interface with an amount and a type, plus default hooks.
 * Script calls fail by default. Messages and gmsg listeners act only when the source is an
 * AdWebView3. A static weak map gives each source one RewardedAdForwarder, created on first lookup
 * and dropped once nothing else strongly reaches the source.
 */
package ads.client;

import android.os.IInterface;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/** Binder interface of a rewarded ad's reward item (rewarded.client.IRewardItem). */
public interface AdEvent extends IInterface, Logger2 {
    int getAmount();

    String getType();

    /**
     * An ad event source that is a script engine (the native ad's, from its component's pool) calls
     * the engine's function with the JSON argument and answers with the function's JSON. A source
     * without an engine fails the call.
     */
    default ListenableFuture<JSONObject> callJs(String function, JSONObject args) {
        // The future is returned already failed, so callers see the UnsupportedOperationException
        // when they read its result, not at the call itself.
        return Futures.immediateFailedFuture(new UnsupportedOperationException("No script engine for " + function));
    }

    /** Readies a pooled event source before the pool hands it out (AdEventCallable); none needs more by default. */
    default void initialize() {
    }

    /** An ad event source that is an ad web view hands the message to its page; any other has none. */
    default void dispatchMessage(String function, Map<String, String> message) {
        // A source that is not an AdWebView3 drops the message without any error.
        if (this instanceof AdWebView3) {
            ((AdWebView3) this).emitMap(function, message);
        }
    }

    /** An ad web view source registers the gmsg handler with its router (AdWebView3.subscribe). */
    @SuppressWarnings("unchecked")
    default void addListener(String gmsg, MessageHandler2 handler) {
        if (this instanceof AdWebView3) {
            ((AdWebView3) this).subscribe(gmsg, handler);
        }
    }

    /** An ad web view source drops the gmsg handler from its router (AdWebView3.subscribeOnce removes it). */
    @SuppressWarnings("unchecked")
    default void removeListener(String gmsg, MessageHandler2 handler) {
        if (this instanceof AdWebView3) {
            ((AdWebView3) this).subscribeOnce(gmsg, handler);
        }
    }

    /** The forwarder of each ad event source's callbacks, one per source while it lives. */
    Map<AdEvent, RewardedAdForwarder> FORWARDERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The forwarder that an ad event source's callbacks go through (MembersInjectorBinding binds its listeners to it). */
    static RewardedAdForwarder forwarderOf(AdEvent adEvent) {
        // The synchronized map also locks computeIfAbsent, so concurrent first lookups for one
        // source get the same forwarder.
        return FORWARDERS.computeIfAbsent(adEvent, event -> new RewardedAdForwarder());
    }
}
