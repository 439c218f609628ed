/*
 * Supplies P primitives as a keyed set, or as a serializer chosen by type URL, format and version.
 */
package ads.client;

import java.security.GeneralSecurityException;

public interface KeyManager<P> {
  public ClassKeyedFactory<P> getPrimitiveSet();
  public ProtoSerializer<P> getPrimitive(
      String keyTypeUrl, String serializationFormat, int keyFormatVersion)
      throws GeneralSecurityException;
}
