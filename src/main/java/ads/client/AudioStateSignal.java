/*
 * Snapshot of the device's audio state, taken when the object is constructed. onResult copies the
 * eight values into the given bundle under fixed keys, so the bundle shows the state at read time,
 * not at write time.
 */
package ads.client;

import android.os.Bundle;

/**
 * The audio state that AudioStateSignalProvider reads on its executor (audio mode, music and
 * speakerphone state, music and ring volumes, ringer mode, and the app's own volume and mute),
 * written into the request's signal bundle, one entry per value.
 */
public final class AudioStateSignal implements Callback3<Bundle> {
    /**
     * The fields are final, so one instance always writes the same values.
     */
    public final int mode;
    public final boolean musicActive;
    public final boolean speakerphoneOn;
    public final int musicVolume;
    public final int ringerMode;
    public final int ringVolume;
    public final float appVolume;
    public final boolean appMuted;

    public AudioStateSignal(int mode, boolean musicActive, boolean speakerphoneOn, int musicVolume,
                            int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.mode = mode;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The keys are fixed strings, and a bundle entry that already has the same key is
        // overwritten.
        bundle.putInt("audio_mode", mode);
        bundle.putBoolean("music_active", musicActive);
        bundle.putBoolean("speakerphone_on", speakerphoneOn);
        bundle.putInt("music_volume", musicVolume);
        bundle.putInt("ringer_mode", ringerMode);
        bundle.putInt("ring_volume", ringVolume);
        // The app's volume is the only float entry; the rest are ints and booleans.
        bundle.putFloat("app_volume", appVolume);
        bundle.putBoolean("app_muted", appMuted);
    }
}
