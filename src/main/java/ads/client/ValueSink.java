/*
 * A builder checks isModifiable before it writes, and calls makeImmutable once the message is
 * complete.
 */
package ads.client;

import java.util.List;

/**
 * The list behind a repeated field of a message: modifiable while the message is being built,
 * frozen once it is built; a builder copies a frozen list before changing it.
 */
public interface ValueSink<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();
}
