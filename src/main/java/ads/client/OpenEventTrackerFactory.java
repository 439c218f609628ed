/*
 * A stateless factory: create() and get() each return a new instance every time they are called.
 */
package ads.client;

/**
 * Makes a new open event tracker on every call (the component memoizes it).
 */
public final class OpenEventTrackerFactory implements Factory<OpenEventTracker> {

    public static OpenEventTrackerFactory create() {
        return new OpenEventTrackerFactory();
    }

    @Override
    public final OpenEventTracker get() {
        return new OpenEventTracker();
    }
}
