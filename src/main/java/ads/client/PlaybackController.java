package ads.client;

/**
 * The video controller of an ad's video view: it is attached to the view, hears its playback
 * state, and reads the position at each drawn frame.
 */
public class PlaybackController {
    public AbstractVideoView view;
    /** 0 attached, 1 ready, 2 playing, 3 paused, 4 released. */
    public int state;
    public int lastPositionMs;

    public void attach(AbstractVideoView view) {
        this.view = view;
        this.state = 0;
    }

    public void onReady() {
        state = 1;
    }

    public void onPlaying() {
        state = 2;
    }

    public void onPaused() {
        if (state != 4) {
            state = 3;
        }
    }

    public void onReleased() {
        state = 4;
    }

    public void onFrame(AbstractVideoView view) {
        lastPositionMs = view.getCurrentPosition();
    }
}
