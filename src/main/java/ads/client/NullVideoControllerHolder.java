/*
 * Provides a VideoControllerSource whose controller is always null, with EMPTY as one shared
 * instance.
 */
package ads.client;

public final class NullVideoControllerHolder implements VideoControllerSource {
    public static final VideoControllerSource EMPTY = new NullVideoControllerHolder();


    @Override
    public final VideoController getVideoController() {
        return null;
    }
}
