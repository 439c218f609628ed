/*
 * Extractor-facing sink for one track: bytes arrive through sampleData or readFromSource, then
 * sampleMetadata places the sample by counting back from the last written byte.
 */
package ads.client;

import java.io.IOException;

/** Takes one track's format, sample bytes and sample metadata from an extractor. */
public interface SampleSink {
    void setFormat(Format format);

    void sampleData(NalBuffer buffer, int length);

    /** The sample of size bytes that ends offset bytes before the last written byte. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCrypto cryptoData);

    /** Writes up to length bytes read from input and returns how many. */
    int readFromSource(StreamInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
}
