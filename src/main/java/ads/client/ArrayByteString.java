/*
 * Exposes a byte array as a byte string whose range starts at offset() and runs size() bytes; here
 * offset() is 0 and size() is the whole array length. Text conversion, writing, UTF-8 checks,
 * coded input and hashing all pass the array together with offset() and size(), so a subclass that
 * overrides offset() shifts all of them. Equality tries cheap checks (identity, size, cached
 * hashes) before comparing bytes.
 */
package ads.client;

import java.nio.charset.Charset;
import java.util.Objects;

public class ArrayByteString extends AbstractRequest {

    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // A null array fails here with NullPointerException rather than on first use.
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override // ads.client.ByteString
    public final String toString(Charset charset) {
        return new String(this.bytes, offset(), size(), charset);
    }

    @Override // ads.client.ByteString
    public final void writeTo(ByteSink sink) {
        sink.write(this.bytes, offset(), size());
    }

    @Override // ads.client.ByteString
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        // Offsets are raw array indexes; unlike partialHash, offset() is not added here.
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    @Override // ads.client.ByteString
    public final boolean isValidUtf8() {
        int start = offset();
        // isValidUtf8Range takes an end index rather than a length, so the end is start plus
        // size().
        return Utf8Codec.isValidUtf8Range(this.bytes, start, size() + start);
    }

    @Override // ads.client.ByteString
    public final CodedInput newCodedInput() {
        return CodedInput.newInstance(this.bytes, offset(), size(), true);
    }

    @Override // ads.client.AbstractRequest, ads.client.ByteString
    public final int partialHash(int hash, int offset, int length) {
        // The caller's offset is relative to this string and is shifted by offset() to become an
        // array index.
        return Internal.partialHash(hash, this.bytes, offset() + offset, length);
    }

    @Override // ads.client.ByteString
    public byte byteAt(int index) {
        // Indexes the array directly; with offset() at 0, array and string indexes are the same.
        return this.bytes[index];
    }

    @Override // ads.client.ByteString
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override // ads.client.ByteString
    public final ByteString substring(int begin, int end) {
        // checkRange yields end minus begin, e.g. substring(2, 5) gives length 3 starting at array
        // index offset() + 2; an empty range returns the shared EMPTY instance instead of a new
        // object.
        int length = ByteString.checkRange(begin, end, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return new BoundedByteString(this.bytes, offset() + begin, length);
    }

    public final boolean rangeEquals(ByteString other, int offset, int length) {
        if (length > other.size()) {
            int thisSize = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(length);
            sb.append(thisSize);
            throw new IllegalArgumentException(sb.toString());
        }
        if (offset + length > other.size()) {
            int otherSize = other.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ");
            sb2.append(offset);
            sb2.append(", ");
            sb2.append(length);
            sb2.append(", ");
            sb2.append(otherSize);
            throw new IllegalArgumentException(sb2.toString());
        }
        // Other kinds of byte string are compared by taking matching substrings of both sides and
        // using their equals.
        if (!(other instanceof ArrayByteString)) {
            return other.substring(offset, offset + length).equals(substring(0, length));
        }
        ArrayByteString arrayByteString = (ArrayByteString) other;
        byte[] thisBytes = this.bytes;
        byte[] otherBytes = arrayByteString.bytes;
        // limit is on this side's indexes, so the loop runs exactly length times.
        int limit = offset() + length;
        int thisIndex = offset();
        int otherIndex = arrayByteString.offset() + offset;
        // This side starts at its offset(), the other at its offset() + offset; the loop stops at
        // the first differing byte.
        while (thisIndex < limit) {
            if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                return false;
            }
            thisIndex++;
            otherIndex++;
        }
        return true;
    }

    @Override // ads.client.ByteString
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        // Two empty strings are equal whatever their concrete type.
        if (size() == 0) {
            return true;
        }
        // Strings of another type decide equality through their own equals.
        if (!(obj instanceof ArrayByteString)) {
            return obj.equals(this);
        }
        ArrayByteString arrayByteString = (ArrayByteString) obj;
        int cachedHash = getCachedHash();
        int cachedHash2 = arrayByteString.getCachedHash();
        // When either cached hash is 0 this shortcut is skipped; two nonzero hashes that differ
        // prove the contents differ without scanning bytes.
        if (cachedHash != 0 && cachedHash2 != 0 && cachedHash != cachedHash2) {
            return false;
        }
        return rangeEquals(arrayByteString, 0, size());
    }

    @Override // ads.client.ByteString
    public int size() {
        return this.bytes.length;
    }

    public int offset() {
        return 0;
    }
}
