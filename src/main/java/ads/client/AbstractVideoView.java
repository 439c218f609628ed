/*
 * Declares an abstract video view that draws on a TextureView and leaves the actual playback to
 * subclasses. Each instance creates its own frame throttle and a playback helper bound to the
 * view. The player callbacks have empty bodies, and setDataSource passes its URL through to the
 * subclass's setVideoPath.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

@RuntimeMarker
@TargetApi(14)
public abstract class AbstractVideoView extends TextureView implements PlaybackControl {
    public final TextureFrameThrottle frameMonitor = new TextureFrameThrottle();
    public final PlaybackHelper playbackHelper;

    public AbstractVideoView(Context context) {
        super(context);
        // The helper receives this view while construction is still under way, so any subclass
        // constructor has not yet run when the helper is built.
        this.playbackHelper = new PlaybackHelper(context, this);
    }

    // Only the primary URL is used; the extra values are ignored here.
    public void setDataSource(String url, String[] extras) {
        setVideoPath(url);
    }

    /**
     * The callbacks from here to onSeekComplete have empty bodies, so a subclass overrides only
     * the events it handles.
     */
    public void onCompletion(int what) {
    }

    public void onError(int what) {
    }

    public void onInfo(int what) {
    }

    public void onPrepared(int what) {
    }

    public void onSeekComplete(int what) {
    }

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getVideoHeight();

    public abstract String getVideoUrl();

    public abstract int getVideoWidth();

    public abstract void pause();

    @Override
    public abstract void prepare();

    public abstract void seekTo(int i);

    public abstract void setListener(VideoEventListener videoEventListener);

    public abstract void setVideoPath(String str);

    public abstract void setVolume(float volume, float y);

    public abstract void start();

    public abstract void stop();
}
