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
    // Any error_code other than 6, including a missing one read as 0, throws ApiException with
    // error_reason.
    if (errorCode != 6) {
      throw new ErrorCodeException(response.getString("error_reason"), response.optInt("error_code", 0));
    }
    return (InputStream) StreamConverters.jsonToStream.convert(response.getJSONObject("response"));
  }
}
