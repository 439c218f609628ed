package ads.client;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Mapper {

  public static final Mapper FILTER = new NonNullListFilter();

  @Override
  public final Object apply(Object obj) {
    List<ListItem> items = (List) obj;
    ArrayList result = new ArrayList();

    for (ListItem item : items) {
      if (item != null) {
        result.add(item);
      }
    }

    return result;
  }
}
