/*
 * Iterable whose iterator calls are delegated to EmptyIterables.emptyIterator().
 */
package ads.client;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.emptyIterator();
    }
}
