/*
 * Holds a shared static array of two certificates built from Latin-1 string bytes.
 */
package app.signature;

public final class KnownCertificates {
  public static final Certificate[] KNOWN =
      new Certificate[] {
        new ByteCertificate(Certificate.getLatin1Bytes("")),
        new ByteCertificate(Certificate.getLatin1Bytes("")),
      };

}
