/*
 * A Runnable that, when run, passes one audio output setup failure to the renderer's event
 * dispatcher through its setAudioListener method.
 */
package ads.client;

/**
 * Passes a {@link AudioSinkException} to the renderer's event dispatcher.
 */
public final class AudioSinkErrorDispatch implements Runnable {

  public final AudioCodecRenderer dispatcher;
  /**
   * The single failure this runnable delivers.
   */
  public final AudioSinkException event;

  public AudioSinkErrorDispatch(AudioCodecRenderer dispatcher, AudioSinkException event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }

  @Override
  public final void run() {
    // The dispatcher is looked up when run, not when this runnable is built.
    AudioCodecRenderer.getEventDispatcher(dispatcher).setAudioListener(event);
  }
}
