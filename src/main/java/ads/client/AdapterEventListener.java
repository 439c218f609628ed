/*
 * Forwards the resume and pause lifecycle callbacks to one MediationAdapter and ignores creation.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Hands the ad's lifecycle to the mediation adapter that loaded it (AdapterLoader3/4 add it to
 * the component's lifecycle listeners): a paused ad pauses the adapter, a resumed one resumes it.
 */
public final class AdapterEventListener implements LifecycleCallbacks {
    public final MediationAdapter adapter;

    public AdapterEventListener(MediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCreate(@Nullable Context context) {
    }

    @Override
    public final void onResume(@Nullable Context context) {
        adapter.resume();
    }

    @Override
    public final void onPause(@Nullable Context context) {
        adapter.pause();
    }
}
