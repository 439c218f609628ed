/*
 * Holds one set of ad request settings in public final fields that the constructor fills once, so
 * an instance never changes after it is built and is read by direct field access.
 */
package ads.client;

@RuntimeMarker
public final class AdSettings {
    public final boolean enabled;
    public final boolean debug;
    public final String adUnitId;
    public final boolean testMode;
    public final boolean nonPersonalized;
    public final boolean tagForChild;
    public final String sessionId;
    public final String adSize;
    public final int maxWidth;
    public final int maxHeight;
    public final float density;
    public final int timeoutMillis;
    public final int retryCount;
    public final String label;

    /**
     * Arguments are matched only by position among many of the same type, so swapping two
     * neighbouring booleans or ints still compiles; label is passed right after adSize, not last
     * as in the field list.
     */
    public AdSettings(
            int unused,
            boolean enabled,
            boolean debug,
            String unusedStr,
            String adUnitId,
            boolean testMode,
            boolean nonPersonalized,
            boolean tagForChild,
            boolean unused2,
            boolean unused3,
            String sessionId,
            String adSize,
            String label,
            int unusedInt,
            int maxWidth,
            int maxHeight,
            int unused5,
            int unused6,
            int unused4,
            float density,
            int timeoutMillis,
            int retryCount,
            double unusedD2,
            boolean unused7,
            boolean unused8,
            int unused9,
            String unusedStr2,
            boolean unused10,
            String unused11) {
        // Values are stored exactly as passed, with no checks or defaults, so null strings and
        // zero or negative numbers stay as given.
        this.enabled = enabled;
        this.debug = debug;
        this.adUnitId = adUnitId;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
        this.tagForChild = tagForChild;
        this.sessionId = sessionId;
        this.adSize = adSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.density = density;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.label = label;
    }
}
