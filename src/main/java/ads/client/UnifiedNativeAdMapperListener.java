/*
 * Binder callback interface that reports either an error message or a loaded UnifiedAdSource
 * mapper.
 */
package ads.client;

import android.os.RemoteException;
import android.os.IInterface;

public interface UnifiedNativeAdMapperListener extends IInterface {
  public abstract void onError(final String message) throws RemoteException;

  public abstract void onMapperLoaded(final UnifiedAdSource mapper);
}
