/*
 * Holds the latest VideoController reference, written under the instance lock, and declares the
 * five-event listener interface for video callbacks.
 */
package app.ads.core;

import ads.client.VideoController;

/**
 * The public video controller of an ad: it holds the remote controller that the ad hands out, and
 * its listener type receives the video lifecycle events (VideoEventForwarder passes them on).
 */
public final class ImageSource {
    public VideoController videoController;

    /** Replaces the held controller; the ad wrappers call this each time they query a new one. */
    public final synchronized void setVideoController(VideoController videoController) {
        // Only the write is synchronized; the public field can still be read without the lock.
        this.videoController = videoController;
    }

    /** Receives the events of the ad's video. */
    public interface VideoEventListener {
        void onVideoStart();

        void onVideoPlay();

        void onVideoPause();

        void onVideoEnd();

        void onVideoMute(boolean isMuted);
    }
}
