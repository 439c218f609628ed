/*
 * Creates the array of stream readers a source tries, in array order.
 */
package ads.client;

/** Makes the extractors (StreamReaders) a source tries on its input, in order. */
public interface ExtractorsFactory {
    StreamReader[] createExtractors();
}
