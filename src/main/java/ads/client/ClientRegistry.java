/*
 * Returns the first registered client whose supports method accepts a key URI, scanning the shared
 * list in insertion order. If none does, it throws GeneralSecurityException without declaring it.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientRegistry {

  public static final CopyOnWriteArrayList<ScriptRegistry> clients =
      new CopyOnWriteArrayList<>();

  public static ScriptRegistry getClient(String keyUri) {
    // The copy-on-write list iterates over a snapshot, so clients added during the scan are not
    // seen and cannot break it.
    Iterator<ScriptRegistry> iterator = clients.iterator();
    while (iterator.hasNext())
    {
      ScriptRegistry client = iterator.next();
      if (client.supports(keyUri))
        return client;
    }
    String uri = String.valueOf(keyUri);
    String str;
    if (uri.length() != 0)
      str = "No KMS client does support: ".concat(uri);
    else
      str = new String("No KMS client does support: ");
    throw sneakyThrow(new GeneralSecurityException(str));
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
