package ads.client;

import java.util.Collections;

public final class SingletonListMapper implements ObjectFunction {
    public static final ObjectFunction INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object obj) {
        // Wraps the item in an already completed future inside a one-element immutable list;
        // non-MappedItem input throws ClassCastException.
        return Collections.singletonList(FutureUtils.immediateSuccessful((MappedItem) obj));
    }
}
