/*
 * Names MP4 box types as ints, so parsers compare a header's type with == instead of comparing
 * strings; type computes every constant once, when the class loads.
 */
package ads.client;

/** The four-character codes of the MP4 boxes, as big-endian ints. */
public final class Mp4BoxTypes {
    public static final int MOOV = type("moov");
    public static final int MVHD = type("mvhd");
    public static final int TRAK = type("trak");
    public static final int TKHD = type("tkhd");
    public static final int MDIA = type("mdia");
    public static final int MDHD = type("mdhd");
    public static final int HDLR = type("hdlr");
    public static final int MINF = type("minf");
    public static final int VMHD = type("vmhd");
    public static final int SMHD = type("smhd");
    public static final int STBL = type("stbl");
    public static final int STSD = type("stsd");
    public static final int STTS = type("stts");
    public static final int STSS = type("stss");
    public static final int CTTS = type("ctts");
    public static final int STSC = type("stsc");
    public static final int STSZ = type("stsz");
    public static final int STCO = type("stco");
    public static final int CO64 = type("co64");
    public static final int AVC1 = type("avc1");
    public static final int AVC3 = type("avc3");
    public static final int AVCC = type("avcC");
    public static final int ENCV = type("encv");
    public static final int PASP = type("pasp");
    public static final int MP4V = type("mp4v");
    public static final int MP4A = type("mp4a");
    public static final int ENCA = type("enca");
    public static final int ESDS = type("esds");
    public static final int AC3 = type("ac-3");
    public static final int DAC3 = type("dac3");
    public static final int EAC3 = type("ec-3");
    public static final int DEC3 = type("dec3");
    public static final int TX3G = type("tx3g");
    public static final int SINF = type("sinf");
    public static final int FRMA = type("frma");
    public static final int SCHM = type("schm");
    public static final int SCHI = type("schi");
    public static final int TENC = type("tenc");

    /**
     * Packs four chars big-endian with the first char in the top byte, so "moov" is 0x6D<<24 |
     * 0x6F<<16 | 0x6F<<8 | 0x76 = 0x6D6F6F76. Each char must fit in 8 bits or its high bits
     * overlap the next one, and a string shorter than four chars throws
     * StringIndexOutOfBoundsException.
     */
    public static int type(String fourcc) {
        return fourcc.charAt(0) << 24 | fourcc.charAt(1) << 16 | fourcc.charAt(2) << 8 | fourcc.charAt(3);
    }

    /** The version byte of a full box, from the int that holds version and flags. */
    public static int getVersion(int versionAndFlags) {
        // The version is the top byte and the flags are the low 24 bits; masking with 0xFF undoes
        // the sign extension of >>, so 0x01000000 gives 1 and 0xFF000000 gives 255, not -1.
        return (versionAndFlags >> 24) & 0xFF;
    }
}
