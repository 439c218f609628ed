/*
 * Per-request handles for a rewarded load: the future that yields the loaded ad, the metadata
 * provider, and the listener that is told about a load failure.
 */
package ads.client;

/**
 * One rewarded request's component, as RequestBuilder2 builds it (the rewarded request graph,
 * AdClientComponent, is the component's own): the ad it loads, the metadata of the ad it shows and
 * the listener that hears a failed load.
 */
public abstract class RewardedComponent {
    public abstract ListenableFuture<LoadedRewardedAd> getAdFuture();

    public abstract AdMetadataProvider getAdMetadataProvider();

    public abstract AdLoadListener3 getFailureListener();
}
