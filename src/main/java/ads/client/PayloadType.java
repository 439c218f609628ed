package ads.client;

/**
 * A message enum whose value map is PayloadParser. Its constants and their wire numbers are not in
 * the tree (the messages' schema texts are blank), so it names none: no number is recognized.
 */
public enum PayloadType implements CountSource {
    ;

    public static final TypedSlot<PayloadType> internalValueMap = new PayloadParser();

    public final int value;

    private PayloadType(int value) {
        this.value = value;
    }

    public static PayloadType forNumber(int value) {
        return null;
    }

    @Override
    public final int size() {
        return this.value;
    }
}
