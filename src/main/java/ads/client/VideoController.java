/*
 * Binder interface for controlling and querying ad video playback: play, pause, mute, volume,
 * timing, playback state and the registered lifecycle callbacks.
 */
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    float getVolume();

    int getPlaybackState();

    boolean hasVideoContent();

    boolean isMuted();

    void setMuted(boolean muted);

    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    VideoLifecycleCallbacks getLifecycleCallbacks();

    float getDuration();

    float getCurrentTime();

    boolean isCustomControlsEnabled();

    void pause();

    void play();
}
