/*
 * Single-method contract that creates a message instance from its default instance.
 */
package ads.client;

/** Makes new instances of a message from its default instance. */
public interface Schema {
    Object newInstance(Object defaultInstance);
}
