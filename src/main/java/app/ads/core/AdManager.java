/*
 * Wraps an InterstitialController built in the constructor. Several setters map onto controller
 * methods with different names. setAppEventListener sets the controller's video listener.
 * setRewardListener sets its paid-event listener. getExtras returns the ad metadata bundle.
 * setAdListener can also register the same object for click events. Loading goes through loadAd,
 * which passes the request's inner parameters to the controller.
 */
package app.ads.core;

import ads.api.reward.RewardedVideoListener;
import app.nativead.callback.AdEventListener;
import ads.client.Preconditions;
import ads.client.AdClickListener;
import ads.client.InterstitialController;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RequiresPermission;

/**
 * Forwards every call to one InterstitialController created from the context.
 */
public final class AdManager{
  public final InterstitialController delegate;
  
  public AdManager(Context context) {
    delegate = new InterstitialController(context);
    Preconditions.checkNotNull(context, "Context cannot be null");
  }
  
  public final void show() {
    delegate.show();
  }
  
  public final Bundle getExtras() {
    return delegate.getAdMetadata();
  }
  
  public final boolean isLoaded() {
    return delegate.isLoaded();
  }
  
  @RequiresPermission("android.permission.INTERNET")
  public final void loadAd(AdRequest adRequest) {
    // Unwraps the AdRequest to its AdRequestParams, so a null adRequest throws
    // NullPointerException here.
    delegate.loadAd(adRequest.getRequest());
  }
  
  public final void setAdListener(AdListener listener) {
    delegate.setAdListener(listener);
    // A listener that also implements AdClickListener is registered as the app-event listener too.
    // A non-null listener that does not implement it leaves any earlier app-event listener in
    // place. Null clears both.
    if ((listener != null) && (listener instanceof AdClickListener)) {
      delegate.setAppEventListener((AdClickListener)listener);
    } else if (listener == null) {
      delegate.setAppEventListener(null);
    } 
  }
  
  public final void setAdUnitId(String adUnitId) {
    delegate.setAdUnitId(adUnitId);
  }
  
  public final void setAppEventListener(AdEventListener listener) {
    delegate.setVideoListener(listener);
  }
  
  public final void setImmersiveMode(boolean enabled) {
    delegate.setImmersiveMode(enabled);
  }
  
  public final void setRewardListener(RewardedVideoListener listener) {
    delegate.setPaidEventListener(listener);
  }
  
  // The argument is ignored; the delegate is always switched on.
  public final void setManualMode(boolean enabled) {
    delegate.enableLoadRequested(true);
  }
}
