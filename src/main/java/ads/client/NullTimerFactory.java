package ads.client;

/** Gives the null timer: a TimerSource that measures nothing. */
public final class NullTimerFactory implements Factory<TimerSource> {
    public static final TimerSource NULL_TIMER = new TimerSource() {};

    public NullTimerFactory() {
    }

    public static NullTimerFactory create() {
        return new NullTimerFactory();
    }

    @Override
    public final TimerSource get() {
        return NULL_TIMER;
    }
}
