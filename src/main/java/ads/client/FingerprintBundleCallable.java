/*
 * Builds a BundleContentWriter carrying fingerprint values from the fingerprint store reached
 * through ServiceLocator. This happens only when a session exists and the fingerprint and vertical
 * fingerprint are not both disabled. In that case a ready session is refreshed, and values from
 * its result are preferred and saved back to the store; without a result, the stored values are
 * used. Only enabled, non-null values enter the bundle, and an empty bundle is replaced by null,
 * so the writer receives null whenever nothing applies.
 */
package ads.client;

import android.os.Bundle;

import ads.signals.internal.ServiceLocator;

import java.util.concurrent.Callable;

public final class FingerprintBundleCallable implements Callable {
    public final ContextServiceProvider source;

    public FingerprintBundleCallable(ContextServiceProvider source2) {
        this.source = source2;
    }

    @Override
    public final Object call() {
        String fingerprint;
        String vFp;
        ServiceLocator.getInstance();
        FingerprintSession session = ServiceLocator.getFingerprintModule().getFingerprintStore().getSession();
        Bundle bundle = null;
        if (!(session == null || session == null || !(!ServiceLocator.getFingerprintModule().getFingerprintStore().isFingerprintDisabled() || !ServiceLocator.getFingerprintModule().getFingerprintStore().isVerticalDisabled()))) {
            if (session.isReady()) {
                session.refresh();
            }
            String vFingerprint;
            FingerprintResult result = session.getResult();
            if (result != null) {
                fingerprint = result.getFingerprint();
                vFp = result.getPreviousFingerprint();
                vFingerprint = result.getVerticalFingerprint();
                if (fingerprint != null) {
                    ServiceLocator.getFingerprintModule().getFingerprintStore().setFingerprint(fingerprint);
                }
                if (vFingerprint != null) {
                    ServiceLocator.getFingerprintModule().getFingerprintStore().setVerticalFingerprint(vFingerprint);
                }
            } else {
                fingerprint = ServiceLocator.getFingerprintModule().getFingerprintStore().getFingerprint();
                vFingerprint = ServiceLocator.getFingerprintModule().getFingerprintStore().getVerticalFingerprint();
                vFp = null;
            }
            // Capacity 1 only sizes the bundle at the start; up to three keys can still be added.
            Bundle fingerprintBundle = new Bundle(1);
            if (!(vFingerprint == null || ServiceLocator.getFingerprintModule().getFingerprintStore().isVerticalDisabled())) {
                fingerprintBundle.putString("v_fp_vertical", vFingerprint);
            }
            if (!(fingerprint == null || ServiceLocator.getFingerprintModule().getFingerprintStore().isFingerprintDisabled())) {
                fingerprintBundle.putString("fingerprint", fingerprint);
                // The previous fingerprint is added as v_fp only when it differs from the current
                // one; an unchanged fingerprint leaves v_fp out.
                if (!fingerprint.equals(vFp)) {
                    fingerprintBundle.putString("v_fp", vFp);
                }
            }
            if (!fingerprintBundle.isEmpty()) {
                bundle = fingerprintBundle;
            }
        }
        return new BundleContentWriter(bundle);
    }
}
