package app.ads.core;

import app.ads.sdk.client.internal.impl.AdSettings;
import app.ads.sdk.client.internal.impl.SdkMarker;

/**
 * Carries SdkMarker; the class is final and holds no fields.
 */
@SdkMarker
public final class AdSettingsProvider{
  
  public final AdSettings getSettings(){
    throw null;
  }
}
