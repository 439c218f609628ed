package app.signature;

import java.util.Arrays;

/** Certificate whose bytes are held directly in memory. */
public final class ByteCertificate extends Certificate {
  public final byte[] certBytes;

  public ByteCertificate(byte[] cert) {
    super(Arrays.copyOfRange(cert, 0, 25));
    this.certBytes = cert;
  }

  @Override
  public final byte[] getBytes() {
    return certBytes;
  }
}
