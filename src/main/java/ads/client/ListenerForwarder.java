/*
 * Passes player events on to one listener, held through a weak reference, and drops them when no
 * listener is set or it has been collected. Errors are also reported, with their message, through
 * the player helper before the listener sees them.
 */
package ads.client;

import java.lang.ref.WeakReference;

public final class ListenerForwarder implements PlayerEventListener2 {
    public final AdExoPlayerHelper dataSource;
    public WeakReference<PlayerEventListener2> listener;

    /**
     * The second argument is not used; this overload only delegates.
     */
    public ListenerForwarder(AdExoPlayerHelper helper, EmptyHolder3 emptyHolder3) {
        this(helper);
    }

    public ListenerForwarder(AdExoPlayerHelper helper) {
        this.dataSource = helper;
        // Starts with an empty reference, so events are dropped until setListener runs. The caller
        // must keep the listener strongly reachable or it may vanish.
        this.listener = new WeakReference<>(null);
    }

    public final void setListener(PlayerEventListener2 listener2) {
        this.listener = new WeakReference<>(listener2);
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        PlayerEventListener2 other = this.listener.get();
        if (other != null) {
            other.onPlayerStateChanged(z, i);
        }
    }

    @Override
    public final void onPlayerError(AudioDecodeException audioDecodeException) {
        // This report happens whether or not a listener is present.
        AdExoPlayerHelper.forwardEvent(this.dataSource, "PlayerError", audioDecodeException.getMessage());
        PlayerEventListener2 other = this.listener.get();
        if (other != null) {
            other.onPlayerError(audioDecodeException);
        }
    }

    @Override
    public final void onPlayerReady() {
        PlayerEventListener2 other = this.listener.get();
        if (other != null) {
            other.onPlayerReady();
        }
    }
}
