/*
 * Callers read the position and read or set the playback rate.
 */
package ads.client;

/** A source of the current media position. */
public interface MediaClock {
    long getPositionUs();

    PlaybackRate getRate();

    PlaybackRate setRate(PlaybackRate rate);
}
