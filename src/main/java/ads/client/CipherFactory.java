/*
 * Builds a wrapper object for an algorithm name and a security provider, and lets the lookup
 * exceptions NoSuchAlgorithmException and NoSuchPaddingException reach the caller.
 */
package ads.client;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T_WRAPPER extends Object> {
  T_WRAPPER create(String algorithm, Provider securityProvider)
      throws NoSuchAlgorithmException, NoSuchPaddingException;
}
