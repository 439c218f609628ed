package ads.client;

/**
 * A nano message that ReportMessage repeats (field 2), with the enums that other messages take:
 * Kind, and Entry (ConnectionStatus.Event's tags). Its fields and the enums' constants are not in
 * the tree, so it names none: the message keeps and writes only the fields it was given as unknown
 * fields, and the enums recognize no number.
 */
public final class PolicyRegistry extends ExtensibleMessage<PolicyRegistry> {
    /** The entries' lookup by number, which ResolvablePredicate asks. */
    public static final PolicyRegistry INSTANCE = new PolicyRegistry();

    public PolicyRegistry() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    public final Entry findPolicy(int number) {
        return Entry.forNumber(number);
    }

    public enum Kind implements CountSource {
        ;

        public static final TypedSlot<Kind> internalValueMap = new EmptyListenerSet();

        public final int value;

        private Kind(int value) {
            this.value = value;
        }

        public static Kind forNumber(int value) {
            return null;
        }

        @Override
        public final int size() {
            return this.value;
        }
    }

    public enum Entry implements CountSource {
        ;

        public final int value;

        private Entry(int value) {
            this.value = value;
        }

        public static Entry forNumber(int value) {
            return null;
        }

        public static FlagChecker getVerifier() {
            return ResolvablePredicate.INSTANCE;
        }

        @Override
        public final int size() {
            return this.value;
        }
    }
}
