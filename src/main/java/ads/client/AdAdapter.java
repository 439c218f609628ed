/*
 * Combines three Bundle hooks, one of which answers with a boolean, with listener setters, pause
 * and resume, release, clear and an aspect ratio getter; it holds no state.
 */
package ads.client;

import android.os.Bundle;

/**
 * The engine behind a served native ad (NativeAdData hands each click, impression, touch and
 * listener call of IUnifiedNativeAd on to it). Nothing in the tree implements it yet.
 */
public interface AdAdapter {
    void setCustomData(Bundle bundle);

    boolean validateBundle(Bundle bundle);

    void applyBundle(Bundle bundle);

    void setCallback(UnconfirmedClickListener2 listener);

    void pause();

    void resume();

    void setListener(AdEventRemote listener);

    void release();

    AspectRatioProvider getAspectRatioProvider();

    void setEventHandler(Asset reason);

    void clear();
}
