/*
 * Holds a fixed name and value pair. accept casts its argument to StringPairListener and calls
 * onPair with that pair, so a non-listener argument throws ClassCastException.
 */
package ads.client;

import ads.signals.callback.StringPairListener;

public final class StringPairConsumer implements Consumer {
    public final String name;
    public final String value;

    public StringPairConsumer(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        String first = this.name;
        String second = this.value;
        ((StringPairListener) obj).onPair(first, second);
    }
}
