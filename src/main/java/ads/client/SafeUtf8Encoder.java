/*
 * Provides the UTF-8 operations through standard JDK buffers and a reporting decoder instead of
 * hand-written byte loops. Validation and decoding share one private decode helper, so both accept
 * and reject exactly the same bytes.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

/**
 * Encodes and decodes UTF-8 through array indexes and the JDK's strict UTF-8 decoder.
 */
public class SafeUtf8Encoder extends Utf8Encoder {
    /**
     * Returns 0 when the range is well-formed UTF-8 (and state is 0), -1 otherwise; a sequence cut
     * off at the end of the range counts as malformed.
     */
    @Override
    public int partialValidate(int state, byte[] srcArray, int indexSrc, int indexLimit) {
        // Any nonzero incoming state is rejected outright, since validation here always judges the
        // range as a whole.
        if (state != 0) {
            return -1;
        }
        try {
            decode(srcArray, indexSrc, indexLimit - indexSrc);
            return 0;
        } catch (CharacterCodingException e) {
            return -1;
        }
    }

    /** Writes source at indexTarget and returns the index after the last byte written. */
    @Override
    public int encodeUtf8(CharSequence source, byte[] targetArray, int indexTarget, int length) {
        // Wrapping sets the buffer's position to indexTarget, so the returned position is an
        // absolute index into targetArray; for example, index 10 plus 5 bytes written gives 15.
        ByteBuffer buffer = ByteBuffer.wrap(targetArray, indexTarget, length);
        Utf8Encoder.encodeUtf8ToBuffer(source, buffer);
        return buffer.position();
    }

    @Override
    public void encodeUtf8Direct(CharSequence source, ByteBuffer targetBuff) {
        Utf8Encoder.encodeUtf8ToBuffer(source, targetBuff);
    }

    @Override
    public String decodeUtf8(byte[] srcArray, int indexSrc, int length) throws DecodeException {
        try {
            return decode(srcArray, indexSrc, length);
        } catch (CharacterCodingException e) {
            throw DecodeException.invalidUtf8();
        }
    }

    private static String decode(byte[] bytes, int offset, int length) throws CharacterCodingException {
        // REPORT makes malformed or unmappable input throw CharacterCodingException instead of
        // being replaced, and the callers turn that into -1 or a DecodeException.
        CharBuffer chars = Internal.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes, offset, length));
        return chars.toString();
    }
}
