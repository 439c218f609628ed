/*
 * Maps each KeyPrefixType ordinal to a case number for switch statements: LEGACY 1, CRUNCHY 2,
 * TINK 3, RAW 4. A constant missing at run time is skipped through the caught NoSuchFieldError,
 * and its slot stays 0.
 */
package ads.client;

public final class KeyPrefixTypeSwitchMap {
    public static final int[] $SwitchMap$ads$client$KeyPrefixType = new int[KeyPrefixType.values().length];

    static {
        try {
            $SwitchMap$ads$client$KeyPrefixType[KeyPrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$client$KeyPrefixType[KeyPrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$client$KeyPrefixType[KeyPrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$client$KeyPrefixType[KeyPrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
