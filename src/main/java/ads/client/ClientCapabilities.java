/*
 * Kind holds int constants one to seven, and values() returns them in ascending order, so index i
 * of the array holds kind i + 1; for example, index 0 holds FIRST.
 */
package ads.client;

/** The client's capabilities; Kind numbers its kinds from 1 (AdFormatMapping indexes by value minus one). */
public final class ClientCapabilities {
    public static final class Kind {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        public static int[] values() {
            // A new array is built on each call, so a caller may change it without affecting other
            // callers.
            return new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }
}
