/*
 * List filter that turns a null list into an empty one and passes any other list through
 * unchanged.
 */
package ads.client;

import java.util.Collections;
import java.util.List;

@RuntimeMarker
public final class NullListGuard implements StringListFilter {
    @Override
    public final List<String> filter(List<String> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
