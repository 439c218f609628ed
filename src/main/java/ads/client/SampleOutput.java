/*
 * One track's sink contract: set the format, push each sample's bytes with writeSampleData or
 * writeBufferData, then call onSample, which locates the sample by counting back from the bytes
 * already written.
 */
package ads.client;

import java.io.IOException;

/** Takes one track's format, its sample bytes and, after the bytes of each sample, its metadata. */
public interface SampleOutput {
    void setFormat(MediaFormatWrapper format);

    /** Reads up to length bytes from input and returns how many were read. */
    int writeSampleData(MediaInput input, int length) throws IOException, InterruptedException;

    void writeBufferData(NalBuffer buffer, int length);

    /** The sample that ends offset bytes before the last written byte and is size bytes long. */
    void onSample(long timeUs, int flags, int size, int offset, byte[] encryptionKey);
}
