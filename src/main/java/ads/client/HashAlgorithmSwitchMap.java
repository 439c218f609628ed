/*
 * Maps each HashType ordinal to a fixed case number for switch statements: SHA1 to 1, SHA256 to 2,
 * SHA512 to 3.
 */
package ads.client;

public final class HashAlgorithmSwitchMap {

    public static final int[] switchMap = new int[HashType.values().length];

    static {
        try {
            // Each entry is guarded separately, so a constant absent at runtime leaves its slot at
            // 0 without skipping the others.
            switchMap[HashType.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[HashType.SHA256.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[HashType.SHA512.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
