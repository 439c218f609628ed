/*
 * Holds only constants: the private constructors stop instantiation, and the one reason's value is
 * its own name as a string.
 */
package ads.client;

/** Names of an impression's events; a blocked impression's reason goes out as its report's detail. */
public final class ImpressionEvent {
    private ImpressionEvent() {}

    public static final class Block {
        private Block() {}

        public static final class Reason {
            private Reason() {}

            public static final String APP_NOT_IN_FOREGROUND = "APP_NOT_IN_FOREGROUND";
        }
    }
}
