/*
 * Holds the metadata of one cached response and converts it to and from a stream. The metadata is
 * the key, ETag, server date, last-modified time, hard and soft TTL, and header list. writeTo and
 * readFromStream use the same field order behind the same marker int, so changing one means
 * changing the other. An empty ETag is held as null in memory and written as an empty string.
 */
package ads.client;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@VisibleForTesting
public final class CacheHeader {
    public final String etag;
    public final String key;
    public final long lastModified;
    public final long serverDate;
    /**
     * No constructor here sets this field, so it starts at 0 until a caller assigns it.
     */
    public long size;
    public final long softTtl;
    public final long ttl;
    public final List<Header> allHeaders;

    public CacheHeader(String str, String str2, long j, long j2, long j3, long j4, List<Header> list) {
        String str3;
        this.key = str;
        // Calling "".equals(str2), rather than str2.equals(""), keeps a null etag null instead of
        // throwing.
        if ("".equals(str2)) {
            str3 = null;
        } else {
            str3 = str2;
        }
        this.etag = str3;
        this.serverDate = j;
        this.lastModified = j2;
        this.ttl = j3;
        this.softTtl = j4;
        this.allHeaders = list;
    }

    public static CacheHeader readFromStream(CountingInputStream countingInputStream_) throws IOException {
        // Every stored header begins with this format marker.
        if (CacheStreams.readInt(countingInputStream_) == 538247942) {
            // Java evaluates arguments left to right, so the reads follow writeTo's order: key,
            // etag, serverDate, lastModified, ttl, softTtl, then headers.
            return new CacheHeader(CacheStreams.readString(countingInputStream_), CacheStreams.readString(countingInputStream_), CacheStreams.readLong(countingInputStream_), CacheStreams.readLong(countingInputStream_), CacheStreams.readLong(countingInputStream_), CacheStreams.readLong(countingInputStream_), CacheStreams.readHeaders(countingInputStream_));
        }
        // If the marker does not match, the stream does not hold a header in this layout, so
        // reading fails before any field is consumed.
        throw new IOException();
    }

    /**
     * Copies the entry's fields. When the entry has no header list, one is built from its
     * name-to-value map. For example, a map {A=1} becomes a one-element list holding Header("A",
     * "1").
     */
    public CacheHeader(String str, CacheEntry entry) {
        List<Header> list;
        String str2 = entry.etag;
        String str3 = null;
        long j = entry.serverDate;
        long j2 = entry.lastModified;
        long j3 = entry.ttl;
        long j4 = entry.softTtl;
        List<Header> list2 = entry.allHeaders;
        if (list2 != null) {
            list = list2;
        } else {
            Map<String, String> map = entry.headers;
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry<String, String> mapEntry : map.entrySet()) {
                arrayList.add(new Header(mapEntry.getKey(), mapEntry.getValue()));
            }
            list = arrayList;
        }
        this.key = str;
        // This applies the same empty-to-null rule as the other constructor, with str3 supplying
        // the null.
        this.etag = "".equals(str2) ? str3 : str2;
        this.serverDate = j;
        this.lastModified = j2;
        this.ttl = j3;
        this.softTtl = j4;
        this.allHeaders = list;
    }

    public final boolean writeTo(OutputStream outputStream) {
        try {
            CacheStreams.writeInt(outputStream, 538247942);
            CacheStreams.writeString(outputStream, this.key);
            String str = this.etag;
            // A null etag is written as an empty string, and both constructors turn it back into
            // null.
            if (str == null) {
                str = "";
            }
            CacheStreams.writeString(outputStream, str);
            CacheStreams.writeLong(outputStream, this.serverDate);
            CacheStreams.writeLong(outputStream, this.lastModified);
            CacheStreams.writeLong(outputStream, this.ttl);
            CacheStreams.writeLong(outputStream, this.softTtl);
            List<Header> list = this.allHeaders;
            // A null header list is written exactly like an empty one, as a count of 0 with no
            // pairs following. Otherwise each header is written as a name string followed by a
            // value string.
            if (list != null) {
                CacheStreams.writeInt(outputStream, list.size());
                for (Header header : list) {
                    CacheStreams.writeString(outputStream, header.getName());
                    CacheStreams.writeString(outputStream, header.getValue());
                }
            } else {
                CacheStreams.writeInt(outputStream, 0);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            CacheLog.log("%s", e.toString());
            return false;
        }
    }
}
