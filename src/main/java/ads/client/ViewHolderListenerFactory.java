/*
 * Each get asks the holder provider for its NativeAdViewImpl, takes that holder's lifecycle, and
 * wraps a new AdEventListener6 around it, paired with an executor read from the provider at the
 * same time.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The ad view holder as a listener of the full-screen ad's events, on the given executor: its
 * service toggle turns on when the ad opens and off when it closes (the holder's lifecycle). The
 * module argument is neither stored nor used.
 */
public final class ViewHolderListenerFactory implements Factory<ValueExecutor<AdEventListener6>> {
    public final Provider2<NativeAdViewImpl> viewHolderProvider;
    public final Provider2<Executor> executorProvider;

    public ViewHolderListenerFactory(AdWebViewHolder module, Provider2<NativeAdViewImpl> viewHolderProvider, Provider2<Executor> executorProvider) {
        this.viewHolderProvider = viewHolderProvider;
        this.executorProvider = executorProvider;
    }

    public static ViewHolderListenerFactory create(AdWebViewHolder module, Provider2<NativeAdViewImpl> viewHolderProvider, Provider2<Executor> executorProvider) {
        return new ViewHolderListenerFactory(module, viewHolderProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<AdEventListener6> get() {
        // Read once here and captured, so the listener keeps driving this lifecycle even if the
        // provider later yields another holder.
        final LifecycleCallbacks lifecycle = viewHolderProvider.get().getLifecycle();
        AdEventListener6 listener = new AdEventListener6() {
            @Override
            public void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdOpened() {
                // Opening resumes the lifecycle and closing pauses it; both pass null, and every
                // other event is ignored.
                lifecycle.onResume(null);
            }

            @Override
            public void onAdClosed() {
                lifecycle.onPause(null);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked2() {
            }
        };
        // Pairs the listener with the executor, so the events reach the listener on that executor.
        return new ValueExecutor<>(listener, executorProvider.get());
    }
}
