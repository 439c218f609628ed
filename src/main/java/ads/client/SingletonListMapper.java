/*
 * Mapper that wraps its input, cast to NativeAdData, with Futures.immediateSuccessful and returns
 * that as a one-element list. Any other input type throws ClassCastException.
 */
package ads.client;

import java.util.Collections;

public final class SingletonListMapper implements Mapper {
    public static final Mapper INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(Futures.immediateSuccessful((NativeAdData) obj));
    }
}
