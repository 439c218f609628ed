/*
 * A single callback that receives two strings in a fixed order.
 */
package ads.signals.callback;

/** Hears a pair of strings, a name first and its value second (StringPairConsumer hands them on). */
public interface StringPairListener {
    void onPair(String name, String value);
}
