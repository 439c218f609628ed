/*
 * Declares the three calls of a fingerprinting session; getResult may return null, so callers must
 * handle its absence.
 */
package ads.client;

import androidx.annotation.Nullable;

/** A fingerprinting session: refreshed when ready, it gives the latest result, or null. */
public interface FingerprintSession {
    boolean isReady();

    void refresh();

    @Nullable
    FingerprintResult getResult();
}
