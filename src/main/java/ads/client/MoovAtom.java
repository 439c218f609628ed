/*
 * An Mp4Box whose only setting is the box type "moov".
 */
package ads.client;

public final class MoovAtom extends Mp4Box {
    public MoovAtom() {
        super("moov");
    }
}
