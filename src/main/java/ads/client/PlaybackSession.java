package ads.client;

/** Holds the receiver that a ReleaseTask hands the cleared counters to. */
public final class PlaybackSession {
    public final Consumer<CounterState> receiver;

    public PlaybackSession(Consumer<CounterState> receiver) {
        this.receiver = receiver;
    }

    public static Consumer<CounterState> getReceiver(PlaybackSession session) {
        return session.receiver;
    }
}
