package ads.client;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/** Parser for a response JSONObject to get InputStream. */
public final class ResponseStreamParser implements ThrowingFunction {

  public static final ThrowingFunction INSTANCE = new ResponseStreamParser();

  @Override
  public final Object apply(Object value) throws ErrorCodeException, JSONException {
    JSONObject response = (JSONObject) value;
    int errorCode = response.optInt("error_code");
    // Any non-zero error_code throws ApiException with error_reason; a missing one is read as 0.
    if (errorCode != 0) {
      throw new ErrorCodeException(response.getString("error_reason"), response.optInt("error_code", 0));
    }
    return (InputStream) StreamConverters.jsonToStream.convert(response.getJSONObject("response"));
  }
}
