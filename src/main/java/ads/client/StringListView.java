/*
 * Lets a list of strings hold raw ByteString elements beside Strings, so copies made through
 * asList and getRaw can move bytes without decoding them.
 */
package ads.client;

import java.util.List;

/**
 * A list of strings that may hold some elements as bytes, decoded when read.
 */
@SuppressWarnings("rawtypes")
public interface StringListView extends List {
    /** The element as held: a String or a ByteString. */
    Object getRaw(int index);

    void addBytes(ByteString bytes);

    /** The elements as held (see getRaw). */
    List<?> asList();

    StringListView asUnmodifiable();
}
