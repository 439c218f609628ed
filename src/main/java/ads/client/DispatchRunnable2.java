package ads.client;

/**
 * Passes a {@link RendererEvent} to the renderer's event dispatcher.
 */
public final class DispatchRunnable2 implements Runnable {

  public final AudioCodecRenderer dispatcher;
  public final RendererEvent event;

  public DispatchRunnable2(AudioCodecRenderer dispatcher, RendererEvent event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }

  @Override
  public final void run() {
    // The dispatcher is looked up when run, not when this runnable is built.
    AudioCodecRenderer.getEventDispatcher(dispatcher).dispatch(event);
  }
}
