/*
 * Runnable that, when run, delivers one audio write failure to the renderer's event dispatcher
 * through its setVideoListener method.
 */
package ads.client;

public final class AudioWriteErrorDispatch implements Runnable {
    /**
     * The renderer whose dispatcher receives the failure.
     */
    public final AudioCodecRenderer dispatcher;
    public final AudioWriteException event;

    public AudioWriteErrorDispatch(AudioCodecRenderer audioCodecRenderer, AudioWriteException audioWriteException) {
        this.dispatcher = audioCodecRenderer;
        this.event = audioWriteException;
    }

    @Override
    public final void run() {
        // The dispatcher is fetched when the task runs, not when it is created.
        AudioCodecRenderer.getEventDispatcher(dispatcher).setVideoListener(event);
    }
}
