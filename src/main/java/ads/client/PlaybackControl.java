package ads.client;

/** Playback that can be torn down and made ready again. */
public interface PlaybackControl {
    void prepare();
}
