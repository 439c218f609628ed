package ads.client;

/** The source of a request's timings; the null timer (NullTimerFactory) is the one this tree builds, and no caller calls a method on it. */
public interface TimerSource {
}
