/*
 * Shared mutable state guarded by the instance lock. Every getter and setter is synchronized, so a
 * value written on one thread is seen by the next caller on another. Both fingerprints start as
 * null and both disabled flags start as false until something sets them.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * Keeps the last content fingerprint and vertical fingerprint, whether each may be sent, and the
 * fingerprinting session that gives new ones (FingerprintBundleCallable reads and updates it).
 */
public final class FingerprintStore {
    @Nullable
    public FingerprintSession session;
    @Nullable
    public String fingerprint;
    @Nullable
    public String verticalFingerprint;
    public boolean fingerprintDisabled;
    public boolean verticalDisabled;

    @Nullable
    public final synchronized FingerprintSession getSession() {
        return session;
    }

    public final synchronized boolean isFingerprintDisabled() {
        return fingerprintDisabled;
    }

    public final synchronized boolean isVerticalDisabled() {
        return verticalDisabled;
    }

    @Nullable
    public final synchronized String getFingerprint() {
        return fingerprint;
    }

    /**
     * A null argument is accepted and clears the stored fingerprint; setVerticalFingerprint below
     * works the same way.
     */
    public final synchronized void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Nullable
    public final synchronized String getVerticalFingerprint() {
        return verticalFingerprint;
    }

    public final synchronized void setVerticalFingerprint(String verticalFingerprint) {
        this.verticalFingerprint = verticalFingerprint;
    }
}
