/*
 * Turns an argument into an asynchronous call across a bridge, run on the background executor once
 * the bridge target is ready. It registers a response handler under a fresh id and sends the id
 * and encoded argument as a JSON event named by methodName. It then returns a future that the
 * handler completes when the reply comes. resultDecoder is also reachable through a static getter.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import org.json.JSONObject;

@RuntimeMarker
public final class RpcCallFunction<I, O> implements AsyncFunction<I, O> {

  public final ListenableFuture<BridgeTarget> bridgeFuture;
  public final String methodName;
  public final Encoder<I> argEncoder;
  public final Decoder<O> resultDecoder;

  public RpcCallFunction(
      ListenableFuture<BridgeTarget> bridgeFuture,
      String methodName,
      Encoder<I> argEncoder,
      Decoder<O> resultDecoder) {
    this.bridgeFuture = bridgeFuture;
    this.methodName = methodName;
    this.argEncoder = argEncoder;
    this.resultDecoder = resultDecoder;
  }

  public static Decoder getResultDecoder(RpcCallFunction function) {
    return function.resultDecoder;
  }

  @Override
  public final ListenableFuture<O> apply(final I arg) {
    return Futures.transformAsync(bridgeFuture, listener -> {
      final CompletionSource<O> callback = new CompletionSource<>();
      ServiceLocator.getDeviceInfo();
      final String callId = PermissionUtil.generateUuid();
      // The response arrives later under this id and completes the callback.
      GmsgHandlers.controlHandler.register(callId,
              new JsonResponseHandler(RpcCallFunction.this, callback));
      final JSONObject payload = new JSONObject();
      // The payload has the shape {"id": callId, "args": encoded argument}, with the argument
      // encoded by argEncoder.
      payload.put("id", callId);
      payload.put("args", argEncoder.encode(arg));
      listener.onJsonEvent(methodName, payload);
      return callback;
    }, Singletons.backgroundExecutor);
  }
}
