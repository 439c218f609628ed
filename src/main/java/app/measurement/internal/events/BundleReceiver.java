/*
 * Subclasses take each reply as a Bundle in onResult.
 */
package app.measurement.internal.events;

import android.os.Bundle;

/** Receives a reply of the measurement service. */
public abstract class BundleReceiver {

    public abstract void onResult(Bundle bundle);
}
