/*
 * Callback that takes a JSON object and puts the stored ad ID into it under the "ms" key; a failed
 * put is logged, not thrown.
 */
package ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdJsonWriter
  implements Callback3
{
  public final String adId;
  
  public AdIdJsonWriter(String paramString)
  {
    this.adId = paramString;
  }
  
  @Override
  public final void onResult(Object paramObject)
  {
    JSONObject localJSONObject = (JSONObject)paramObject;
    try
    {
      localJSONObject.put("ms", this.adId);
      return;
    }
    catch (JSONException localJSONException)
    {
      AdLog.logVerbose("Failed putting Ad ID.", localJSONException);
    }
  }
}
