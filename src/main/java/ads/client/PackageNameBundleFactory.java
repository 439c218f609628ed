package ads.client;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.Nullable;

/**
 * A {@link StateSource} that, when a SKU is set, populates a {@link Bundle} with the ad host
 * package name.
 */
public final class PackageNameBundleFactory implements StateSource<Callback3<Bundle>> {

  /**
   * The context is held so the package name is read each time the callback runs.
   */
  public final Context context;

  @Nullable public final String sku;

  /**
   * Constructs a {@link PackageNameBundleFactory}.
   *
   * @param context The context to retrieve the ad host package name from.
   */
  public PackageNameBundleFactory(Context context, @Nullable String sku) {
    this.context = context;
    this.sku = sku;
  }

  /**
   * Returns an {@link ListenableFuture} containing a callback that populates the ad host package
   * name in a {@link Bundle}, or {@code null} when no SKU is set.
   */
  @Override
  public ListenableFuture<Callback3<Bundle>> getStateStore() {
    Callback3<Bundle> callback = null;
    // Without a SKU the future still succeeds but holds a null callback, so callers must check for
    // null before applying it.
    if (sku != null) {
      callback = (Bundle bundle) -> bundle.putString(
          "rewarded_sku_package", context.getPackageName());
    }
    return Futures.immediateSuccessful(callback);
  }
}
