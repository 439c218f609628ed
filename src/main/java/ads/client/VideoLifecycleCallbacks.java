/*
 * Binder callbacks that report video start, play, pause, end and mute changes.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoPlay();

    void onMuteChange(boolean muted);

    void onVideoPause();

    void onVideoStart();
}
