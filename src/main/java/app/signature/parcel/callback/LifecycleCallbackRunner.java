/*
 * Runnable that calls callback methods in a fixed order, each gated by the integer zzc.zza returns
 * for the stored fragment. Above 0 it calls OooO0OO, and at 2, 3, 4 and 5 it calls OooO0oO,
 * OooO0o0, OooO0oo and OooO0Oo. For example, a value of 3 runs the first three calls only. The
 * value is read again before each step.
 */
package app.signature.parcel.callback;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzc;

public final class LifecycleCallbackRunner implements Runnable {
  public final zzc lifecycleFragment;
  public final LifecycleCallback callback;
  public final String key;

  public LifecycleCallbackRunner(
      zzc lifecycleFragment, LifecycleCallback callback, String key) {
    this.lifecycleFragment = lifecycleFragment;
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void run() {
    if (zzc.zza(lifecycleFragment) > 0) {
      // When zzc.zzb returns null, OooO0OO receives null instead of a bundle looked up by key.
      callback.OooO0OO(
          zzc.zzb(lifecycleFragment) != null ? zzc.zzb(lifecycleFragment).getBundle(key) : null);
    }
    if (zzc.zza(lifecycleFragment) >= 2) {
      callback.OooO0oO();
    }
    if (zzc.zza(lifecycleFragment) >= 3) {
      callback.OooO0o0();
    }
    if (zzc.zza(lifecycleFragment) >= 4) {
      callback.OooO0oo();
    }
    if (zzc.zza(lifecycleFragment) >= 5) {
      callback.OooO0Oo();
    }
  }
}
