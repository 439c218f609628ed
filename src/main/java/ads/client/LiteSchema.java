/*
 * Makes each instance by asking the default instance for a new mutable one; an argument that is
 * not a GeneratedMessage throws ClassCastException.
 */
package ads.client;

/** The Schema of the generated messages: a new mutable instance of the default's type. */
public final class LiteSchema implements Schema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessage<?, ?>) defaultInstance).newMutableInstance();
    }
}
