package ads.client;

import java.security.GeneralSecurityException;

public interface CipherKey {
  byte[] transform(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
