package ads.client;

public final class HashAlgorithmSwitchMap {

    public static final int[] switchMap = new int[HashAlgorithm.values().length];

    static {
        try {
            switchMap[HashAlgorithm.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[HashAlgorithm.SHA256.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[HashAlgorithm.SHA512.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
