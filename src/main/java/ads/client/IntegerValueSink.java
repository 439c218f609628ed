/*
 * Adds primitive int setValue and withValue methods to ValueSink of Integer.
 */
package ads.client;

public interface IntegerValueSink extends ValueSink<Integer> {
    void setValue(int i);

    IntegerValueSink withValue(int i);
}
