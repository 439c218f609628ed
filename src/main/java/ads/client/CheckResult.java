/*
 * Maps each check outcome to a fixed number from 0 to 2, which forNumber looks up and size()
 * returns.
 */
package ads.client;

/** The outcome of a signal task's check: true, false, or the check failed. */
public enum CheckResult implements CountSource {
    ENUM_TRUE(0),
    ENUM_FALSE(1),
    ENUM_FAILURE(2);

    public final int value;

    CheckResult(int number) {
        this.value = number;
    }

    /** The result with this number, or null for a number no result has. */
    public static CheckResult forNumber(int value) {
        // A linear scan over the three values; any other number gives null.
        for (CheckResult result : values()) {
            if (result.value == value) {
                return result;
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return this.value;
    }
}
