package ads.client;

/**
 * Listens for the signal-collection events of an ad request (the stage timers, the viewability monitor, the signal store). The rendering component binds them to executors under this type; no caller calls a method on it.
 */
public interface SignalEventListener {
}
