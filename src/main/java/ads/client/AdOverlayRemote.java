/*
 * Declares a binder-backed interface that mirrors the Activity lifecycle callbacks and adds
 * listener, visibility and shown or dismissed hooks, so an overlay can be driven through a binder.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdOverlayRemote extends IInterface {
    void setListener(ObjectWrapper listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    boolean isOverlayVisible();

    void onShown();

    void onDismissed();
}
