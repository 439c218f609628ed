/*
 * Immutable holder for three nullable strings, set once in the constructor and returned unchanged
 * by the getters. Any of them may be null, so a caller must check each one before use.
 */
package ads.client;

import androidx.annotation.Nullable;

/** What a fingerprinting session found: the fingerprint, the one before it, and the vertical one. */
public final class FingerprintResult {
    @Nullable
    public final String fingerprint;
    @Nullable
    public final String previousFingerprint;
    @Nullable
    public final String verticalFingerprint;

    /**
     * No argument is checked; a null stands for that part being absent.
     */
    public FingerprintResult(@Nullable String fingerprint, @Nullable String previousFingerprint, @Nullable String verticalFingerprint) {
        this.fingerprint = fingerprint;
        this.previousFingerprint = previousFingerprint;
        this.verticalFingerprint = verticalFingerprint;
    }

    @Nullable
    public final String getFingerprint() {
        return fingerprint;
    }

    @Nullable
    public final String getPreviousFingerprint() {
        return previousFingerprint;
    }

    @Nullable
    public final String getVerticalFingerprint() {
        return verticalFingerprint;
    }
}
