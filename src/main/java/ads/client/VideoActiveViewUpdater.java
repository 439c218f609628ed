package ads.client;

import app.signature.time.Clock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles updates to the state of the ActiveView.
 */
public final class VideoActiveViewUpdater implements ResultListener2 {

    public final Executor executor;
    public final Clock clock;
    public final ActiveViewStateSerializer jsonBuilder;
    public boolean active;
    public boolean muted;
    public AdWebView3 adWebView;

    public PlaybackOptions activeViewState;

    public VideoActiveViewUpdater(Executor executor, ActiveViewStateSerializer jsonBuilder,
                                  Clock clock) {
        this.active = false;
        this.muted = false;
        this.activeViewState = new PlaybackOptions();
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    /**
     * Stops sending active view updates.
     */
    public void deactivate() {
        active = false;
    }

    /**
     * Starts sending active view updates and sends one immediately.
     */
    public void activate() {
        active = true;
        sendActiveViewUpdate();
    }

    /**
     * Builds the Active View info and passes it to the web view on the executor.
     */
    public void sendActiveViewUpdate() {
        try {
            final JSONObject obj = jsonBuilder.serialize(activeViewState);
            if (adWebView != null) {
                // The JSON is built on the calling thread, and only the web view call runs on the
                // executor. Without a web view, the update is dropped.
                executor.execute(
                        () -> adWebView.onJsonEvent("AFMA_updateActiveView", obj));
            }
        } catch (JSONException e) {
            // A failed build is only logged, and nothing is sent for this update.
            AdLog.logVerbose("Failed to call video active view js", e);
        }
    }

    /**
     * Updates muted state.
     *
     * @param muted The new muted state.
     */
    public void setMuted(boolean muted) {
        // Takes effect at the next onResult, which is where the muted flag is read.
        this.muted = muted;
    }

    /**
     * Sets the AdWebView to communicate with.
     * @param adWebView The AdWebView for the JS communication.
     */
    public void setAdWebView(AdWebView3 adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public void onResult(ViewLayoutState viewState) {
        // Muting forces selected to false. Otherwise it mirrors the multi-window flag.
        activeViewState.selected = muted ? false : viewState.isMultiWindow;
        activeViewState.timeOffset = clock.elapsedRealtime();
        activeViewState.extra = viewState;
        // State is recorded even while inactive, so the next activate() sends the latest values.
        if (active) {
            sendActiveViewUpdate();
        }
    }
}
