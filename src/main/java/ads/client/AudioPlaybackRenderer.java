/*
 * Holds an audio renderer's event dispatcher and ready flag, which an AudioSinkListener reads and
 * sets through the static accessors. The handle methods are empty hooks, so the dispatcher does
 * all the reporting.
 */
package ads.client;

/**
 * The audio renderer that an AudioSinkListener reports to: its event dispatcher hears the sink's
 * state and progress, and it is ready once the sink says so.
 */
public final class AudioPlaybackRenderer {
    public final EventDispatcher2 eventDispatcher;
    /**
     * False until setReady is called; only another setReady call changes it.
     */
    public boolean ready;

    public AudioPlaybackRenderer(EventDispatcher2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public static EventDispatcher2 getEventDispatcher(AudioPlaybackRenderer renderer) {
        return renderer.eventDispatcher;
    }

    public static void setReady(AudioPlaybackRenderer renderer, boolean ready) {
        renderer.ready = ready;
    }

    /** The renderer's own handling after its dispatcher: it has nothing more to do on a state change. */
    public static void handleStateChanged(int state) {
    }

    /** Nothing more to do on progress either; the dispatcher carries it. */
    public static void handleProgress(int state, long position, long total) {
    }

    /** The ready flag, set by the listener right after, is all that readiness changes. */
    public static void handleReady() {
    }
}
