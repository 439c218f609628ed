/*
 * A single abstract hook: each subclass decides how the slot and extras become a request and its
 * future result.
 */
package ads.client;

import android.os.Bundle;

/**
 * Base of the loaders that build a request component for an ad slot and its extras and start it
 * (LoaderFactory3, LoaderFactory4, LoaderCallbacksFactory): the future of the ad of type T.
 */
public abstract class ScreenBase<T> {
    public abstract ListenableFuture<T> createLoader(AdSlot adSlot, Bundle extras);
}
