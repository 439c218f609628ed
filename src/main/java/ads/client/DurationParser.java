/*
 * Works out a video's duration from the MP4 boxes already held in a byte buffer. It finds the moov
 * box and, inside it, the movie header. It caches the result so later calls return it without
 * parsing again. Any parse failure, including a box that is not there, yields 0, and 0 is not
 * cached, so a later call with more data tries again.
 */
package ads.client;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

@RuntimeMarker
public final class DurationParser {
    public long durationUs;

    // Reads the duration from the movie header and caches it; returns 0 when it cannot be parsed.
    public final long parseDuration(ByteBuffer byteBuffer) {
        long j = this.durationUs;
        if (j > 0) {
            return j;
        }
        try {
            // The duplicate shares the bytes but has its own position and limit. Flipping it reads
            // from 0 up to the caller's write position without moving the caller's buffer.
            ByteBuffer duplicate = byteBuffer.duplicate();
            ((Buffer) duplicate).flip();
            Iterator<DataSink> it = new BoxReader(new ByteBufferDataSource(duplicate), Mp4AtomFactory.INSTANCE).getBoxes().iterator();
            BoxContainer moov = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DataSink next = it.next();
                if (next instanceof MoovAtom) {
                    moov = (MoovAtom) next;
                    break;
                }
            }
            MovieHeaderBox movieHeader = null;
            Iterator<DataSink> it2 = moov.getBoxes().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                DataSink next2 = it2.next();
                if (next2 instanceof MovieHeaderBox) {
                    movieHeader = (MovieHeaderBox) next2;
                    break;
                }
            }
            // The header duration counts timescale units, so this gives seconds times 1000. For
            // example, duration 90000 at timescale 30000 gives 3000.
            this.durationUs = (movieHeader.getDuration() * 1000) / movieHeader.getTimescale();
            return this.durationUs;
        } catch (RuntimeException | IOException unused) {
            return 0;
        }
    }
}
