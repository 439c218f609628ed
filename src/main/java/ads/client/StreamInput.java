/*
 * Declares byte input that can be read, skipped and peeked at, each in full and partial forms, and
 * that reports its length and position. Every reading, skipping and peeking method, including
 * advancePeekPosition, may throw IOException or InterruptedException; resetPeekPosition, getLength
 * and getPosition declare none.
 */
package ads.client;

import java.io.IOException;

/**
 * Input that can be read, peeked and skipped.
 */
public interface StreamInput {

    void advancePeekPosition(int position) throws IOException, InterruptedException;

    boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    void resetPeekPosition();

    void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    void skipFully(int length) throws IOException, InterruptedException;

    int skip(int length) throws IOException, InterruptedException;

    long getLength();

    long getPosition();

    int read(byte[] target, int offset, int length) throws IOException, InterruptedException;

    void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

}
