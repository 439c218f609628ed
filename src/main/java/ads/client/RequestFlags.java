/*
 * Carries five boolean request options, all false until set. They are written through chained
 * setters on the same instance and read through static accessors that take the instance.
 */
package ads.client;

public final class RequestFlags {
    public boolean allowInterstitial;
    public boolean allowVideo;
    public boolean forceRefresh;
    public boolean skipCache;
    public boolean hasOverride;

    /**
     * Each static accessor throws NullPointerException when given null.
     */
    public static boolean allowsInterstitial(RequestFlags flags) {
        return flags.allowInterstitial;
    }

    public static boolean allowsVideo(RequestFlags flags) {
        return flags.allowVideo;
    }

    public static boolean skipsCache(RequestFlags flags) {
        return flags.skipCache;
    }

    public static boolean forcesRefresh(RequestFlags flags) {
        return flags.forceRefresh;
    }

    public static boolean hasOverride(RequestFlags flags) {
        return flags.hasOverride;
    }

    public final RequestFlags enableOverride(boolean value) {
        this.hasOverride = true;
        return this;
    }

    /**
     * Setters change this instance and return it, so new
     * RequestFlags().setSkipCache(true).setAllowVideo(true) leaves one object with both flags on.
     */
    public final RequestFlags setSkipCache(boolean value) {
        this.skipCache = value;
        return this;
    }

    public final RequestFlags setForceRefresh(boolean value) {
        this.forceRefresh = value;
        return this;
    }

    public final RequestFlags setAllowInterstitial(boolean value) {
        this.allowInterstitial = value;
        return this;
    }

    public final RequestFlags setAllowVideo(boolean value) {
        this.allowVideo = value;
        return this;
    }
}
