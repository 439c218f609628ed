/*
 * Gathers device and SDK facts into a DynamiteFlags value. getStateStore submits a task to the
 * adapter and returns its future. The task reads the helper state, the lite SDK flag, the size
 * description, a tablet check, the target SDK version and a version number for the named dynamite
 * module.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import ads.signals.internal.ServiceLocator;
import security.context.ContextHelperHolder;

/** Provides DynamiteFlags collected on the adapter's executor. */
public final class DynamiteFlagsProvider implements StateSource<DynamiteFlags> {
  public final CacheAdapter adapter;
  public final Context context;
  public final AdSizeParcel adRequest;

  public DynamiteFlagsProvider(CacheAdapter adapter, Context context, AdSizeParcel adRequest) {
    this.adapter = adapter;
    this.context = context;
    this.adRequest = adRequest;
  }

  @Override
  public final ListenableFuture<DynamiteFlags> getStateStore() {
    return adapter.submit(
        () -> {
          boolean enabled = ContextHelperHolder.getHelper(context).isEnabled();
          ServiceLocator.getDeviceInfo();
          boolean liteSdk = PermissionUtil.isLiteSdk(context);
          String description = adRequest.description;
          ServiceLocator.getDeviceCheck();
          boolean tablet = DeviceCheck.isTablet();
          ServiceLocator.getDeviceInfo();
          int targetSdkVersion = PermissionUtil.getTargetSdkVersion(context);
          int dynamiteVersion =
              DynamiteModule.OooO0OO(context, "com.google.android.gms.ads.dynamite");
          return new DynamiteFlags(
              enabled, liteSdk, description, tablet, targetSdkVersion, dynamiteVersion);
        });
  }
}
