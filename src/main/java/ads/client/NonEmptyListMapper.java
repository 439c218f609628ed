/*
 * Mapper that wraps an ArrayList in an ItemList, but returns null for an empty list; any other
 * input type fails the cast.
 */
package ads.client;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Mapper {

    public static final Mapper INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList list = (ArrayList) obj;
        if (list.isEmpty()) {
            return null;
        }
        return new ItemList(list);
    }
}
