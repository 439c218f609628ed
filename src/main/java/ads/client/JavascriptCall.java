/*
 * Calls a named JavaScript function through the engine of a WebViewLoader and returns the result
 * as a future. apply creates a CompletionSource, gets an InitTask from the loader, and registers a
 * BridgeCallback and an EngineFailureTask on it. invokeJs, also reachable through the static
 * callJavascript, registers a JavascriptResultCallback under a fresh UUID with controlHandler. It
 * then sends the engine a JSON object that holds that id and the encoded arguments under
 * methodName.
 */
package ads.client;

import androidx.annotation.Keep;

import ads.signals.internal.ServiceLocator;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

/**
 * Enables calling JavaScript functions from Android side.
 *
 * @param <I> the input type of the JavaScript function parameter
 * @param <O> the return type of the JavaScript function
 */
@Keep
@ParametersAreNonnullByDefault
public final class JavascriptCall<I, O> implements AsyncFunction2<I, O> {
  public final WebViewLoader webView;
  public final String methodName;
  public final Encoder<I> argEncoder;
  public final Decoder<O> resultDecoder;

  public JavascriptCall(
      WebViewLoader webView,
      String methodName,
      Encoder<I> argEncoder,
      Decoder<O> resultDecoder) {
    this.webView = webView;
    this.methodName = methodName;
    this.argEncoder = argEncoder;
    this.resultDecoder = resultDecoder;
  }

  public static Decoder getResultDecoder(JavascriptCall call) {
    return call.resultDecoder;
  }

  public static void callJavascript(JavascriptCall call, InitTask initTask, BridgeTarget engine,
      Object input, CompletionSource completionSource) {
    call.invokeJs(initTask, engine, input, completionSource);
  }

  @Override
  public ListenableFuture<O> invokeNullable(@Nullable I input) {
    // Passes a null input straight through to apply.
    return apply(input);
  }

  /**
   * Invokes the JavaScript function with the input once the engine is ready and returns a future
   * of its output.
   */
  @Override
  public ListenableFuture<O> apply(I input) {
    CompletionSource<O> completionSource = new CompletionSource<>();
    InitTask initTask = webView.getEngine(null);
    initTask.load(
        new BridgeCallback(this, initTask, input, completionSource),
        new EngineFailureTask(this, completionSource, initTask));
    // The CompletionSource itself is returned as the future, and the callbacks registered on
    // initTask complete it later.
    return completionSource;
  }

  public final void invokeJs(InitTask initTask, BridgeTarget engine, I input,
      CompletionSource<O> completionSource) {
    try {
      ServiceLocator.getDeviceInfo();
      // A fresh id for each call lets the reply be routed to this call's own
      // JavascriptResultCallback.
      String callbackId = PermissionUtil.generateUuid();
      // The result callback is registered before onJsonEvent sends the message, so it is already
      // in place when the engine answers.
      GmsgHandlers.controlHandler.register(callbackId,
          new JavascriptResultCallback(this, initTask, completionSource));
      JSONObject messageObject = new JSONObject();
      messageObject.put("", callbackId);
      messageObject.put("args", argEncoder.encode(input));
      engine.onJsonEvent(methodName, messageObject);
    } catch (Exception e) {
      // Any failure while registering, encoding or sending fails the future with that exception.
      // The finally block still runs initTask.start() if setting the exception or logging throws.
      // start registers its listeners only on its first call.
      try {
        completionSource.setException(e);
        AdsLog.error("Unable to invokeJavascript", e);
      } finally {
        initTask.start();
      }
    }
  }
}
