package ads.client;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavascriptResultCallback implements JsonResultListener {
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
  public final void onSuccess(JSONObject result) {
    try {
      completion.setResult(JavascriptCall.getResultDecoder(call).invokeNullable(result));
    } catch (IllegalStateException ignored) {
    } catch(JSONException e) {
      completion.setResult(e);
    } finally {
      task.start();
    }
  }

  @Override
  public final void onFailure(@Nullable String message) {
    try {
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
