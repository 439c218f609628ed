/*
 * Reads big-endian bit fields from a byte array, tracking a byte index and a bit offset within
 * that byte. readBits takes whole bytes first and then any leftover bits. After each call it
 * checks that the position has not passed limit, which defaults to the array length.
 */
package ads.client;

public final class BitReader {

    public byte[] data;
    public int bytePos;
    public int bitOffset;
    public int limit;

    public BitReader(byte[] bytes) {
        this(bytes, bytes.length);
    }

    // Reads numBits bits, most significant bit first, and advances the position.
    public final int readBits(int numBits) {
        boolean valid = false;
        if (numBits == 0) {
            return 0;
        }
        int fullBytes = numBits / 8;
        int result = 0;
        for (int index = 0; index < fullBytes; index++) {
            int offset = this.bitOffset;
            // With a nonzero bit offset, a whole byte straddles two array bytes: the high part
            // comes from data[bytePos] shifted left and the low part from data[bytePos+1] shifted
            // right; the next line masks the value to 8 bits.
            int value = offset != 0 ? ((this.data[this.bytePos + 1] & 255) >>> (8 - offset)) | ((this.data[this.bytePos] & 255) << offset) : this.data[this.bytePos];
            numBits -= 8;
            // Each full byte is placed above the bits still to be read; for readBits(12) the first
            // byte lands in bits 11..4.
            result |= (value & 255) << numBits;
            this.bytePos++;
        }
        if (numBits > 0) {
            int endOffset = this.bitOffset + numBits;
            byte mask = (byte) (255 >> (8 - numBits));
            if (endOffset > 8) {
                // Leftover bits cross into the next byte here. For example, bitOffset 6 with 4
                // bits left gives endOffset 10: the low 2 bits of the current byte shifted left by
                // 2, the top 2 bits of the next byte shifted right by 6, mask 0x0F, and bitOffset
                // becomes 2.
                result = (mask & (((this.data[this.bytePos] & 255) << (endOffset - 8)) | ((this.data[this.bytePos + 1] & 255) >> (16 - endOffset)))) | result;
                this.bytePos++;
            } else {
                result = (mask & ((this.data[this.bytePos] & 255) >> (8 - endOffset))) | result;
                // A read ending exactly on a byte boundary moves to the next byte, so bitOffset
                // resets to 0.
                if (endOffset == 8) {
                    this.bytePos++;
                }
            }
            this.bitOffset = endOffset % 8;
        }
        int pos = this.bytePos;
        if (pos >= 0) {
            int offset = this.bitOffset;
            // The position may sit exactly at limit only on a byte boundary, so consuming the last
            // bit passes but going further fails checkState.
            if (offset >= 0 && offset < 8 && (pos < this.limit || (pos == this.limit && offset == 0))) {
                valid = true;
            }
        }
        Preconditions.checkState(valid);
        return result;
    }

    /**
     * The limit may be below bytes.length to stop reads early; reading starts at byte 0, bit 0.
     */
    public BitReader(byte[] bytes, int limit) {
        this.data = bytes;
        this.limit = limit;
    }
}
