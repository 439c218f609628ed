/*
 * Orders byte arrays by length, shortest first, ignoring contents; equal lengths compare as zero.
 */
package ads.client;

import java.util.Comparator;

/**
 * Byte array length comparator.
 */
public final class ByteArrayLengthComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] o1, byte[] o2) {
        byte[] bArr = o1;
        byte[] bArr2 = o2;
        return bArr.length - bArr2.length;
    }
}
