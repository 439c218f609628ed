package ads.client;

import android.content.Context;
import android.content.pm.PackageInfo;

import ads.signals.adid.AdInfo;

/** Supplies ad info for a {@link Context} and a string value for a package. */
public interface AdInfoProvider {
  /**
   * Both results come back as futures, so a value may not exist when the call returns.
   */
  ListenableFuture<String> verifySignature(String lib, PackageInfo packageInfo);

  ListenableFuture<AdInfo> fetchAdInfo(Context ctx);
}
