/*
 * Binder interface for delivering ad events: integers, integer arrays, error codes, completion,
 * wrapped objects with strings, and raw bytes.
 */
package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdCallbackInterface extends IInterface {
    public void onIntEvent(int i);
    public void onIntArrayEvent(int[] iArr);
    public void onErrorCode(int i);
    public void onCompleted();
    public void onObjectWithDetails(ObjectWrapper obj, String str, String str2);
    public void onBytes(byte[] data);
    public void onObjectWithValue(ObjectWrapper obj, String str);
}
