/*
 * Gives an ad view delegate that keeps nothing. The setters, the error report and destroy all
 * return at once without effect.
 */
package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Ad view whose methods ignore all input. getAdViewByName always returns null, so callers must
 * handle a missing view.
 */
public final class NoOpNativeAdViewDelegate extends AdViewStubBase {
    @Override
    public final ObjectWrapper getAdViewByName(String s) {
        return null;
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void notifyAdError(ObjectWrapper executor, int errorCode) {

    }

    @Override
    public final void setAdListener(ObjectWrapper iAdListener) {

    }

    @Override
    public final void setAdViewByName(String s, ObjectWrapper adManagerWrapper) {

    }

    @Override
    public final void setAppEventListener(ObjectWrapper appEventListener) {

    }
}
