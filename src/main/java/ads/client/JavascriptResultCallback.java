/*
 * Completes a pending JavaScript call. A JSON result is decoded by the call's decoder and set as
 * the value, and a raw message becomes a JavascriptCallException. In both paths task.start() runs
 * in finally, and an IllegalStateException thrown while completing is ignored.
 */
package ads.client;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavascriptResultCallback implements JsonResponseListener {
  public final JavascriptCall call;
  public final InitTask task;
  public final CompletionSource completion;

  public JavascriptResultCallback(JavascriptCall call, InitTask task,
      CompletionSource completion) {
    this.call = call;
    this.task = task;
    this.completion = completion;
  }

  @Override
  public final void onJsonReceived(JSONObject result) {
    try {
      completion.set(JavascriptCall.getResultDecoder(call).apply(result));
    } catch (IllegalStateException ignored) {
    } catch(JSONException e) {
      // A JSONException from decoding fails the completion instead of setting a value.
      completion.setException(e);
    } finally {
      task.start();
    }
  }

  @Override
  public final void onRawReceived(@Nullable String message) {
    try {
      // A null message still fails the call, with an exception that carries no message.
      if (message == null) {
        completion.setException(new JavascriptCallException());
      } else {
        completion.setException(new JavascriptCallException(message));
      }
    } catch (IllegalStateException ignored) {
    } finally {
      task.start();
    }
  }
}
