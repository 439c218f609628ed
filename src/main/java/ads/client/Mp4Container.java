/*
 * Holds one parsed container box as a tree node: its type, the position where its bytes end, and
 * its children split by kind, so lookups search leaves and containers separately.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/** A container box, with the position where it ends and the boxes read inside it. */
public final class Mp4Container {
    public final int type;
    public final long endPosition;
    public final List<Mp4Header> leafChildren = new ArrayList<>();
    public final List<Mp4Container> containerChildren = new ArrayList<>();

    public Mp4Container(int type, long endPosition) {
        this.type = type;
        this.endPosition = endPosition;
    }

    /** The first leaf child of the given type, or null. */
    public Mp4Header getLeaf(int type) {
        // The scan runs in insertion order, so when types repeat the earliest child added wins.
        for (Mp4Header leaf : leafChildren) {
            if (leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    /** The first container child of the given type, or null. */
    public Mp4Container getContainer(int type) {
        for (Mp4Container container : containerChildren) {
            if (container.type == type) {
                return container;
            }
        }
        return null;
    }
}
