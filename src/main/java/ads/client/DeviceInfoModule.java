/*
 * Both provider methods answer with futures that have already finished. The work happens on the
 * calling thread during the call, and a failure comes back as a failed future, not as a thrown
 * exception. get() builds a new provider each time through provide().
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import ads.signals.adid.AdInfo;
import ads.signals.identifier.AdIdClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Provides the {@link AdInfoProvider} the measurement signals read: the ad info from the host's
 * advertising-id client, and a package's signing certificate as a SHA-256 hex string.
 */
public final class DeviceInfoModule implements Factory {
  public static final DeviceInfoModule INSTANCE = new DeviceInfoModule();

  public static DeviceInfoModule getInstance() {
    return INSTANCE;
  }

  public static AdInfoProvider provide() {
    return new AdInfoProvider() {
      @Override
      public ListenableFuture<String> verifySignature(String lib, PackageInfo packageInfo) {
        // A missing package, signature array or signature counts as no answer: the future succeeds
        // with null instead of failing.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
          return Futures.immediateSuccessful(null);
        }
        Signature signature = packageInfo.signatures[0];
        try {
          // Only the first signature is hashed. Each byte of the 32-byte digest becomes two
          // lowercase hex digits, negative bytes included (a byte of -1 gives ff), so the result
          // is always 64 characters long.
          byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
          StringBuilder hex = new StringBuilder();
          for (byte b : digest) {
            hex.append(String.format("%02x", b));
          }
          return Futures.immediateSuccessful(hex.toString());
        } catch (NoSuchAlgorithmException e) {
          return Futures.immediateFailedFuture(e);
        }
      }

      @Override
      public ListenableFuture<AdInfo> fetchAdInfo(Context ctx) {
        try {
          AdIdClient.Info info = new AdIdClient(ctx).getInfo();
          return Futures.immediateSuccessful(new AdInfo(info.getId(), info.isLimited()));
        } catch (Exception e) {
          return Futures.immediateFailedFuture(e);
        }
      }
    };
  }

  @Override
  public final Object get() {
    return provide();
  }
}
