/*
 * Makes an ActivityHost on each get by reading its three providers in order and calling the
 * three-argument constructor. Every host it makes therefore has script on and no request options
 * or signal config; create is a static shorthand for the constructor.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Builds the host of a native ad session's HTML overlay (ActivityHost): the session's context, the
 * SDK's version info and the session's overlay listeners, which the host's web views pause and
 * resume.
 */
public final class ActivityHostFactory implements Factory<ActivityHost> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> versionInfoProvider;
    /**
     * The wildcard accepts a provider of any listener subtype.
     */
    public final Provider2<? extends OverlayLifecycleListener> lifecycleTargetProvider;

    public ActivityHostFactory(Provider2<Context> contextProvider, Provider2<AdSizeParcel> versionInfoProvider,
            Provider2<? extends OverlayLifecycleListener> lifecycleTargetProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.lifecycleTargetProvider = lifecycleTargetProvider;
    }

    public static ActivityHostFactory create(Provider2<Context> contextProvider, Provider2<AdSizeParcel> versionInfoProvider,
            Provider2<? extends OverlayLifecycleListener> lifecycleTargetProvider) {
        return new ActivityHostFactory(contextProvider, versionInfoProvider, lifecycleTargetProvider);
    }

    @Override
    public final ActivityHost get() {
        // Nothing is cached: two get calls give two hosts, and a provider whose value changes
        // between calls is seen.
        return new ActivityHost(contextProvider.get(), versionInfoProvider.get(), lifecycleTargetProvider.get());
    }
}
