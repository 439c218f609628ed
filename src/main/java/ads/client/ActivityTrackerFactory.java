/*
 * get reads the holder's timer field on every call rather than once, and returns it unchanged,
 * null included; create is a static shorthand for the constructor.
 */
package ads.client;

/**
 * The timer the request's loads pause and resume with, from the timer module the component builder
 * is handed (ScreenBuilder.setConfig); it may be null.
 */
public final class ActivityTrackerFactory implements Factory<PausableTimer> {
    public final TimerHolder module;

    public ActivityTrackerFactory(TimerHolder module) {
        this.module = module;
    }

    @Override
    public final PausableTimer get() {
        return module.timer;
    }

    public static ActivityTrackerFactory create(TimerHolder module) {
        return new ActivityTrackerFactory(module);
    }
}
