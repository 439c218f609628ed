/*
 * Declares one method that returns an Activity for lifecycle use.
 */
package app.signature.parcel.callback;

import android.app.Activity;

public interface LifecycleActivityProvider {
  Activity getLifecycleActivity();
}
