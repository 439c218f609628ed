/*
 * Mapper that copies a list into a new ArrayList, dropping null elements and keeping order; for
 * example, [a, null, b] becomes [a, b]. FILTER is a shared stateless instance.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Mapper {

  public static final Mapper FILTER = new NonNullListFilter();

  @Override
  public final Object apply(Object obj) {
    List<NativeAsset> items = (List) obj;
    ArrayList result = new ArrayList();

    for (NativeAsset item : items) {
      if (item != null) {
        result.add(item);
      }
    }

    return result;
  }
}
