/*
 * Single-method source of a VideoController, whose getter may throw RemoteException.
 */
package ads.client;

public interface VideoControllerSource {
    VideoController getVideoController() throws android.os.RemoteException;
}
