/*
 * Tree node that holds a timestamp plus two child lists: leaves, which are tagged frames, and
 * containers, which are nested element nodes. Lookups scan a list in order and return the first
 * child whose id matches. toString prints the node's type name followed by both lists.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementNode extends TreeNodeBase {
    /**
     * Mutable lists that start empty. Children are added by code outside this class.
     */
    public final List<TaggedFrame> leaves;
    public final List<ElementNode> containers;
    public final long timestampUs;

    public ElementNode(int i, long j) {
        super(i);
        this.timestampUs = j;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    /**
     * Linear search from index 0. With duplicate ids the earliest leaf wins, and null means no
     * leaf has that id.
     */
    public final TaggedFrame findLeaf(int i) {
        int size = this.leaves.size();
        for (int i2 = 0; i2 < size; i2++) {
            TaggedFrame taggedFrame = this.leaves.get(i2);
            if (taggedFrame.id == i) {
                return taggedFrame;
            }
        }
        return null;
    }

    /**
     * Same first-match linear search over nested containers; returns null when none matches.
     */
    public final ElementNode findContainer(int i) {
        int size = this.containers.size();
        for (int i2 = 0; i2 < size; i2++) {
            ElementNode elementNode = this.containers.get(i2);
            if (elementNode.id == i) {
                return elementNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String strTypeToString = TreeNodeBase.typeToString(this.id);
        String string = Arrays.toString(this.leaves.toArray());
        String string2 = Arrays.toString(this.containers.toArray());
        // The 22 extra capacity is the length of " leaves: " (9 characters) plus " containers: "
        // (13 characters).
        return new StringBuilder(String.valueOf(strTypeToString).length() + 22 + String.valueOf(string).length() + String.valueOf(string2).length()).append(strTypeToString).append(" leaves: ").append(string).append(" containers: ").append(string2).toString();
    }
}
