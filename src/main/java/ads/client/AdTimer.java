package ads.client;

/** A lifecycle listener that times the request's lifecycle with its TimerSource. */
public final class AdTimer implements LifecycleListener {
    public final TimerSource source;

    public AdTimer(TimerSource source) {
        this.source = source;
    }
}
