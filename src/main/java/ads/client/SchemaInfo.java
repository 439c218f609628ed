/*
 * Queries a message schema answers: its syntax code, its message-set flag and its default
 * instance.
 */
package ads.client;

/** What a message's schema says of the message as a whole. */
public interface SchemaInfo {
    boolean isMessageSetFormat();

    NativeAdInterface getDefaultInstance();

    int getSyntax();
}
