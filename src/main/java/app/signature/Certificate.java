/*
 * Base for certificates whose hash comes from a 25-byte array and whose equality with a
 * RemoteCertificate is decided by comparing full bytes. Subclasses supply the bytes through
 * getBytes, which both equals and getRemoteCertificate rely on.
 */
package app.signature;

import app.signature.internal.CertificateBase;
import ads.client.Preconditions;
import app.signature.internal.RemoteCertificate;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class Certificate extends CertificateBase {
  public int hash;

  public Certificate(byte[] certHash) {
    // Any input of a length other than 25 is rejected before the hash is computed.
    Preconditions.checkArgument(certHash.length == 25);
    hash = Arrays.hashCode(certHash);
  }

  public static byte[] getLatin1Bytes(String string) {
    try {
      // Latin-1 maps each char to exactly one byte, and every JVM must support it, so the catch is
      // treated as unreachable.
      return string.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  public abstract byte[] getBytes();

  @Override
  public final int hashCodeValue() {
    return hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if ((o == null) || !(o instanceof RemoteCertificate)) {
      return false;
    }
    try {
      RemoteCertificate remoteCert = (RemoteCertificate) o;
      // Comparing hashes first rejects most mismatches without unwrapping the remote bytes.
      if (remoteCert.hashCodeValue() != hashCode()) {
        return false;
      }
      ObjectWrapper remoteCertWrapper = remoteCert.getRemoteCertificate();
      if (remoteCertWrapper == null) {
        return false;
      }
      byte[] remoteCertBytes = (byte[]) ObjectWrapper2.unwrap(remoteCertWrapper);
      return Arrays.equals(getBytes(), remoteCertBytes);
    } catch (RemoteException e) {
      // A failed remote call is logged and the method falls through to false.
      Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public final ObjectWrapper getRemoteCertificate() {
    return ObjectWrapper2.wrap(getBytes());
  }
}
