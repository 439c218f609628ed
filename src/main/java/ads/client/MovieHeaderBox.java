package ads.client;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Class to parse an MP4 "mvhd" (Movie Header) Box.
 */
public final class MovieHeaderBox extends AbstractBoxReader {
    /**
     * Creation time.
     */
    public Date             creationTime;
    /**
     * Modification time.
     */
    public Date             modificationTime;
    /**
     * Number of time units that pass per second in the presentation of the
     * data.
     */
    public long             timescale;
    /**
     * Length of the whole presentation in time units (according to the
     * timescale)
     */
    public long             duration;
    /**
     * Preferred playback rate (1.0 is normal speed).
     */
    public double           rate     = 1.0;
    /**
     * Preferred playback volume (1.0 by default).
     */
    public float            volume   = 1.0f;
    /**
     * The transformation matrix for the video.
     */
    public TransformMatrix  matrix   = TransformMatrix.IDENTITY;
    /**
     * ID of the next track.
     */
    public long             nextTrackId;

    /**
     * Creates a new <tt>MovieHeaderBox</tt> instance.
     */
    public MovieHeaderBox() {
        super("mvhd");

    }


    /**
     * Retrieves the number of time units that pass per second in the
     * presentation of the data.
     * 
     * @return the number of time units that pass per second in the presentation
     *         of the data.
     */
    public final long getTimescale() {
        return this.timescale;
    }


    /**
     * Fields are read strictly in file order, so no read or skip below may be reordered or removed
     * without shifting every later field.
     */
    @Override
    public final void parseContent(ByteBuffer source) {
        parseHeader(source);
        // Version 1 stores the two times and the duration as 64-bit values. Other versions store
        // them as 32-bit values. The timescale is 32-bit in both.
        if (this.getVersion() == 1) {
            this.creationTime = Mp4Time.toDate(ByteReader.readUInt64(source));
            this.modificationTime = Mp4Time.toDate(ByteReader.readUInt64(source));
            this.timescale = ByteReader.readUInt32(source);
            this.duration = ByteReader.readUInt64(source);
        } else {
            this.creationTime = Mp4Time.toDate(ByteReader.readUInt32(source));
            this.modificationTime = Mp4Time.toDate(ByteReader.readUInt32(source));
            this.timescale = ByteReader.readUInt32(source);
            this.duration = ByteReader.readUInt32(source);
        }
        // The rate is 16.16 fixed point, so 0x00010000 gives 1.0.
        this.rate = ByteReader.readFixed16Dot16(source);
        // The volume is signed 8.8 fixed point. The short cast keeps the sign: 0x0100 gives 1.0,
        // 0x0080 gives 0.5, and 0xFF00 gives -1.0.
        byte[] tmp = new byte[2];
        source.get(tmp);
        // 8.8 fixed-point volume
        this.volume = (short) (((tmp[0] << 8 & 0xFF00) | (tmp[1] & 0xFF)))
            / 256f;
        // Reserved bytes are read only to advance the position.
        ByteReader.readUInt16(source); // reserved: 16 bits
        ByteReader.readUInt32(source); // reserved: 2 * 32 bits
        ByteReader.readUInt32(source);
        this.matrix = TransformMatrix.parse(source);
        // Six pre-defined 32-bit words are skipped so that nextTrackId lands on its offset.
        source.getInt(); // pre defined 6 * 32 bits
        source.getInt();
        source.getInt();
        source.getInt();
        source.getInt();
        source.getInt();
        this.nextTrackId = ByteReader.readUInt32(source);
    }


    /**
     * Retrieves the length of the whole presentation in time units (according
     * to the timescale)
     * 
     * @return the length of the whole presentation in time units (according to
     *         the timescale).
     */
    public final long getDuration() {
        return this.duration;
    }


    @Override
    public final String toString() {
        return "MovieHeaderBox[" + "creationTime=" + this.creationTime
            + ";modificationTime=" + this.modificationTime + ";timescale="
            + this.timescale + ";duration=" + this.duration + ";rate=" + this.rate
            + ";volume=" + this.volume + ";matrix=" + this.matrix
            + ";nextTrackId=" + this.nextTrackId + "]";
    }
}
