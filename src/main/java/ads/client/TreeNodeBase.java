/*
 * The base for box-tree nodes. It stores only the packed type, and toString shows it as its four
 * characters.
 */
package ads.client;

/**
 * A node of an MP4 box tree (ElementNode holds child nodes, TaggedFrame a leaf's bytes): its id is
 * the box type, four ASCII characters packed into an int.
 */
public abstract class TreeNodeBase {
    public final int id;

    public TreeNodeBase(int id) {
        this.id = id;
    }

    /** The box type's four characters, e.g. 0x6D6F6F76 gives "moov". */
    public static String typeToString(int type) {
        // Each shift and mask takes one byte, most significant first. A byte above 0x7F becomes
        // the char with that number rather than causing an error.
        return new StringBuilder(4).append((char) ((type >> 24) & 0xFF)).append((char) ((type >> 16) & 0xFF))
                .append((char) ((type >> 8) & 0xFF)).append((char) (type & 0xFF)).toString();
    }

    @Override
    public String toString() {
        return typeToString(this.id);
    }
}
