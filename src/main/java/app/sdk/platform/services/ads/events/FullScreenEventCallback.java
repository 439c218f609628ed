package app.sdk.platform.services.ads.events;

import app.ads.core.callbacks.CloseHandle;

/** The app's callback set through InterstitialController.setFullScreenContentCallback. */
public interface FullScreenEventCallback extends CloseHandle {
}
