/*
 * Shared singleton that maps a box type string to a box object. moov and mvhd get their own
 * classes, and any other type gets an UnknownBox carrying that type.
 */
package ads.client;

@InternalApi
public final class Mp4AtomFactory extends AtomFactory {
    public static final Mp4AtomFactory INSTANCE = new Mp4AtomFactory();

    @Override
    public final DataSink createAtom(String type, byte[] data, String detail) {
        // Matching is exact and case-sensitive, and the data and detail arguments are never read.
        if ("moov".equals(type)) {
            return new MoovAtom();
        }
        if ("mvhd".equals(type)) {
            return new MovieHeaderBox();
        }
        return new UnknownBox(type);
    }
}
