/*
 * Static helpers that read unsigned integers, signed fixed-point numbers and four-byte ISO-8859-1
 * codes from a ByteBuffer, advancing its position by the bytes consumed.
 */
package ads.client;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class ByteReader {

    public static long readUInt32(ByteBuffer buf) {

        long r = 0L;
        r = r + buf.getInt();
        // getInt is signed, so a negative result is lifted by 2^32: bytes FF FF FF FF give -1,
        // then 4294967295.
        if (r < 0L) r = r + 4294967296L;
        return r;
    }

    public static int readUInt16(ByteBuffer dataBuffer) {
        int r = 0;
        r = r + toUnsignedInt(dataBuffer.get());
        // The first byte is the high one, so bytes 01 02 give 258.
        r = (r << 8) + toUnsignedInt(dataBuffer.get());
        return r;
    }

    public static long readUInt64(ByteBuffer dataBuffer) {
        long r = 0L;
        r = r + (readUInt32(dataBuffer) << 32);
        // A high word of 2^31 or more turns the long negative once shifted by 32, so such values
        // are refused.
        if (r < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        r = r + readUInt32(dataBuffer);
        return r;
    }

    public static double readFixed2Dot30(ByteBuffer dataBuffer) {
        double result;
        byte a[] = new byte[4];
        dataBuffer.get(a);
        result = a[0] << 24 & 0xFF<<24 |
                a[1] << 16 & 0xFF<<16 |
                a[2] << 8 & 0xFF<<8 |
                a[3] & 0xFF;

        // The four bytes form a signed big-endian int; dividing by 2^30 turns 0x40000000 into 1.0.
        result = result / 1073741824.0;
        return result;
    }


    public static double readFixed16Dot16(ByteBuffer dataBuffer) {
        double result;
        byte a[] = new byte[4];
        dataBuffer.get(a);

        result = a[0] << 24 & 0xFF<<24 |
                a[1] << 16 & 0xFF<<16 |
                a[2] << 8 & 0xFF<<8 |
                a[3] & 0xFF;

        // Same signed int as above, scaled by 2^16: 0x00018000 gives 1.5.
        result = result / 65536.0;
        return result;
    }

    public static String readFourCcString(ByteBuffer dataBuffer) {
        byte buf[] = new byte[4];
        dataBuffer.get(buf);
        try {
            return new String(buf, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Transforms a signed byte to an unsigned int
     */
    public static int toUnsignedInt(byte in) {
        // For example, -1 maps to 255.
        return in >= 0 ? in : 256 + in;
    }
}
