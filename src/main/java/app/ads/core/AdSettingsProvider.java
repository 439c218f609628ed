package app.ads.core;

import ads.client.AdSettings;
import ads.client.RuntimeMarker;

/**
 * Carries the runtime marker; the class is final and holds no fields.
 */
@RuntimeMarker
public final class AdSettingsProvider{
  
  public final AdSettings getSettings(){
    throw null;
  }
}
