package ads.client;

/** The speed that media time runs at against real time. */
public final class PlaybackRate {
    public static final PlaybackRate DEFAULT = new PlaybackRate(1f);
    public final float speed;

    public PlaybackRate(float speed) {
        this.speed = speed;
    }

    /** The media time in microseconds that passes in the given real milliseconds. */
    public long scaleTime(long realtimeMs) {
        return (long) (realtimeMs * 1000L * speed);
    }
}
