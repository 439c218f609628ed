package ads.client;

import android.content.Context;
import android.media.AudioManager;

import ads.signals.internal.ServiceLocator;

/**
 * Samples the device's audio state on the executor and delivers it as a future AudioStateSignal.
 * Each getStateStore call submits a new task, so the values describe the moment that task runs,
 * not the moment of the call.
 */
public final class AudioStateSignalProvider implements StateSource<AudioStateSignal> {
   public final CacheAdapter executor;
   public final Context context;

   public AudioStateSignalProvider(CacheAdapter executor, Context context) {
      this.executor = executor;
      this.context = context;
   }

   @Override
   public final ListenableFuture<AudioStateSignal> getStateStore() {
      return this.executor.submit(() -> {
         // The audio service is looked up inside the task, and the snapshot combines platform
         // readings with the app's own volume and mute state from ServiceLocator's timer.
         AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
         int mode = audioManager.getMode();
         boolean musicActive = audioManager.isMusicActive();
         boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
         int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
         int ringerMode = audioManager.getRingerMode();
         int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
         float appVolume = ServiceLocator.getTimer().getVolume();
         boolean appMuted = ServiceLocator.getTimer().isMuted();
         return new AudioStateSignal(mode, musicActive, speakerphoneOn, musicVolume, ringerMode, ringVolume, appVolume, appMuted);
      });
   }
}
