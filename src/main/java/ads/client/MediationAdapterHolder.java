package ads.client;

import org.json.JSONException;

public class MediationAdapterHolder
{
  public RenderRequest adapterData;
  public AdResponse adResponse;
  public SignalCollector listener;
  public AdLoadedBroadcaster adListener;
  public String className;
  
  /**
   * Reads class_name from the response data; a missing key or any other JSON error gives null
   * instead of throwing.
   */
  public static String extractClassName(AdResponse paramAdResponse)
  {
    try
    {
      return paramAdResponse.data.getString("class_name");
    }
    catch (JSONException localJSONException)
    {
      return null;
    }
  }
  
  public final String getClassName()
  {
    return this.className;
  }
  
  public final SignalCollector getListener()
  {
    return this.listener;
  }
  
  public void notifyAdLoaded()
  {
    this.adListener.onAdLoaded();
  }
  
  public void notifyListener()
  {
    this.listener.addTertiaryTask(null);
  }
  
  /**
   * For either of the two custom-event adapter class names, the class_name from the response wins;
   * otherwise, or when that lookup gives null, the stored className is returned.
   */
  public final String resolveClassName()
  {
    String str;
    if ((!"com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(this.className)) && (!"com.google.ads.mediation.customevent.CustomEventAdapter".equals(this.className))) {
      str = null;
    } else {
      str = extractClassName(this.adResponse);
    }
    if (str == null) {
      str = this.className;
    }
    return str;
  }
}
