/*
 * Byte iterator that adds nextByte, which yields a primitive byte.
 */
package ads.client;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {

    byte nextByte();
}
