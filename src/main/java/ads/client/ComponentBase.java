/*
 * Turns the four parts that a concrete request graph gives into the rewarded component's
 * accessors. The ad future and the metadata provider are the graph's loaded-ad future and its
 * signal dispatcher, returned unchanged. The failure listener forwards load errors to the
 * request's load listener broadcaster. Subclasses implement only the four abstract getters.
 */
package ads.client;

/**
 * Base of the rewarded request graph (AdClientComponent): what the graph itself gives (the child
 * component of one loaded ad, the load listeners, the loaded ad's future, the signal dispatcher)
 * and, from those, the rewarded component that RequestBuilder2 hands its callers.
 */
public abstract class ComponentBase extends RewardedComponent {
    /**
     * Builds the child component for one loaded ad from its request scope and its render scope.
     */
    public abstract BaseComponent newRequestComponent(AdContext requestScopeModule, AdWebViewHolder renderScopeModule);

    /**
     * Receives load errors through the listener that getFailureListener returns.
     */
    public abstract ListenerSetBroadcaster getLoadListenerDispatcher();

    public abstract ListenableFuture<LoadedRewardedAd> getLoadedAdFuture();

    public abstract SignalDispatcher getSignalDispatcher();

    @Override
    public final ListenableFuture<LoadedRewardedAd> getAdFuture() {
        return getLoadedAdFuture();
    }

    @Override
    public final AdMetadataProvider getAdMetadataProvider() {
        // The signal dispatcher serves as the metadata provider, so both getters hand back the
        // same object.
        return getSignalDispatcher();
    }

    /** A failed load goes to every load listener of the request, by its error code. */
    @Override
    public final AdLoadListener3 getFailureListener() {
        return failureListener(getLoadListenerDispatcher());
    }

    /** A load listener whose failures the listeners hear, by its error code. */
    public static AdLoadListener3 failureListener(ListenerSetBroadcaster listeners) {
        // A new listener on each call; it keeps no state of its own beyond the broadcaster it was
        // given.
        return new AdLoadListener3() {
            // Left empty on purpose: only failures reach the broadcaster, so success is reported
            // elsewhere.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is passed on unchanged to every listener in the set.
                listeners.onError(errorCode);
            }
        };
    }
}
