package ads.client;

import android.os.IInterface;

public interface UnifiedNativeAdMapperListener extends IInterface {
  public abstract void onError(final String message);

  public abstract void onMapperLoaded(final UnifiedAdSource mapper);
}
