/*
 * Certificate whose full bytes come from computeBytes on demand and are held only weakly, so after
 * garbage collection getBytes computes them again.
 */
package app.signature;

import java.lang.ref.WeakReference;

public abstract class LazyCertificate extends Certificate {
  public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

  public WeakReference<byte[]> cachedBytes = EMPTY_REF;

  public LazyCertificate(byte[] certHash) {
    super(certHash);
  }

  public abstract byte[] computeBytes();

  @Override
  public final byte[] getBytes() {
    // Locking on this keeps concurrent callers from computing and caching at the same time.
    synchronized (this) {
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytes = new WeakReference<>(bytes);
      }
      return bytes;
    }
  }
}
