package app.signature;

public final class KnownCertificates {
  public static final Certificate[] KNOWN =
      new Certificate[] {
        new GoogleReleaseCertificate(Certificate.getLatin1Bytes("")),
        new GoogleDebugCertificate(Certificate.getLatin1Bytes("")),
      };

}
