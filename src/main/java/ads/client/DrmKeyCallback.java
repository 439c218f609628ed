/*
 * Callback that receives a session id and a key set id as byte arrays.
 */
package ads.client;

public interface DrmKeyCallback {
    void onKeysReceived(byte[] sessionId, byte[] keySetId);
}
