/*
 * An enum with no constants, so no instance exists and every lookup fails.
 */
package ads.client;

/**
 * The enum that ConnectionStatus.Event's type, source type, priority, level and error type take.
 * Its constants and their wire numbers are not in the tree (the messages' schema texts are blank),
 * so it names none: no number is recognized and its verifier accepts none.
 */
public enum EnumValue implements CountSource {
    ;

    public final int value;

    private EnumValue(int value) {
        this.value = value;
    }

    public static EnumValue forNumber(int value) {
        // Returns null for every number, so the verifier below returns false for any input, zero
        // included.
        return null;
    }

    public static FlagChecker getVerifier() {
        return number -> forNumber(number) != null;
    }

    @Override
    public final int size() {
        return this.value;
    }
}
