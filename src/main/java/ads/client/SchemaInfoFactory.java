/*
 * Looks up SchemaInfo by message class, with isSupported to test a class first.
 */
package ads.client;

/** Gives the schema info of the message classes it supports. */
public interface SchemaInfoFactory {
    boolean isSupported(Class<?> messageClass);

    SchemaInfo getMessageInfo(Class<?> messageClass);
}
