/*
 * Wraps a list and a value as a Callable whose call passes both to QualitySignalCollector.awaitAll
 * and then returns the value unchanged.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Callable;

public final class AddToListCallable implements Callable {
    public final List list;
    public final Object value;

    public AddToListCallable(List list, Object value) {
        this.list = list;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        List list = this.list;
        Object value = this.value;
        QualitySignalCollector.awaitAll(list, value);
        return value;
    }
}
