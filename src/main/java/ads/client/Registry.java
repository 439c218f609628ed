/*
 * An enum type with no constants that fits ConfigProto's version field to the ProtoEnum interface.
 */
package ads.client;

/**
 * The enum of ConfigProto's version field. Its constants and their wire numbers are not in the tree
 * (the message's schema text is blank), so it names none: no number is recognized and its verifier
 * accepts none.
 */
public enum Registry implements ProtoEnum {
    ;

    public static final TypedSlot<Registry> internalValueMap = new AdResponseListener();

    public final int value;

    /**
     * Never invoked, because the enum declares no constants.
     */
    private Registry(int value) {
        this.value = value;
    }

    public static Registry forNumber(int value) {
        // Returns null for every number, since there is no constant to match.
        return null;
    }

    public static FlagChecker verifier() {
        return RegistryPredicate.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
