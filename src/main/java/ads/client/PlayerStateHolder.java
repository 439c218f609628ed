/*
 * Holds four playback values that are shared across threads, each guarded by its own lock object.
 * The duration and position methods also synchronize on the holder itself, so those four methods
 * exclude one another, while playback state and buffered position only use their own locks.
 */
package ads.client;

public final class PlayerStateHolder {
    /**
     * Every value reads as 0 until its setter runs.
     */
    public long bufferedPosition = 0;
    public final Object bufferedPositionLock = new Object();
    public long duration = 0;
    public final Object durationLock = new Object();
    public int playbackState = 0;
    public final Object playbackStateLock = new Object();
    /**
     * Each long is read and written only under its lock, which also keeps a 64-bit value from
     * being seen half-written.
     */
    public long position = 0;
    public final Object positionLock = new Object();

    public final int getPlaybackState() {
        synchronized (this.playbackStateLock) {
            return this.playbackState;
        }
    }

    public final long getBufferedPosition() {
        synchronized (this.bufferedPositionLock) {
            return this.bufferedPosition;
        }
    }

    /**
     * Takes the holder monitor first and the field lock second, the same order as the other
     * synchronized methods, so the nested locks cannot deadlock.
     */
    public final synchronized long getDuration() {
        synchronized (this.durationLock) {
            return this.duration;
        }
    }

    public final synchronized long getPosition() {
        synchronized (this.positionLock) {
            return this.position;
        }
    }

    public final void setBufferedPosition(long position2) {
        synchronized (this.bufferedPositionLock) {
            this.bufferedPosition = position2;
        }
    }

    public final void setPlaybackState(int state) {
        synchronized (this.playbackStateLock) {
            this.playbackState = state;
        }
    }

    public final synchronized void setPosition(long position2) {
        synchronized (this.positionLock) {
            this.position = position2;
        }
    }

    public final synchronized void setDuration(long duration2) {
        synchronized (this.durationLock) {
            this.duration = duration2;
        }
    }
}
