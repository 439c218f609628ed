/*
 * Callbacks for create, resume and pause events, each given a Context that may be null.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

public interface LifecycleCallbacks {
    void onCreate(@Nullable Context context);

    void onResume(@Nullable Context context);

    void onPause(@Nullable Context context);
}
