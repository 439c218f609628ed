/*
 * Builds a new ImpressionBroadcaster on each get from the set of ValueExecutor<ErrorCallback>
 * entries its provider resolves.
 */
package ads.client;

import java.util.Set;

public final class EntrySetProvider implements Factory {
    public final Provider2<Set<ValueExecutor<ErrorCallback>>> entries;

    public EntrySetProvider(Provider2<Set<ValueExecutor<ErrorCallback>>> entries) {
        this.entries = entries;
    }

    @Override
    public final Object get() {
        return new ImpressionBroadcaster(entries.get());
    }
}
