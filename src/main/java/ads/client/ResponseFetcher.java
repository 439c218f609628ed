/*
 * Fetches an ad response as a chain of three async stages on the given executor, each handed the
 * previous stage's result. An empty string starts the chain, RequestBodyBuilder builds the request
 * from the slot's request configuration, a "google.afma.response.normalize" function from the
 * signal bridge normalizes it as JSON, and the result is parsed into a RenderRequest.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

import java.io.StringReader;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ResponseFetcher {
  public final Context context;
  public final AdSizeParcel requestFactory;
  public final AdSlot config;
  public final Executor executor;

  public ResponseFetcher(
      Context context,
      AdSizeParcel requestFactory,
      AdSlot config,
      Executor executor) {
    this.context = context;
    this.requestFactory = requestFactory;
    this.config = config;
    this.executor = executor;
  }

  public final ListenableFuture<RenderRequest> fetchNormalizedResponse() {
    // The bridge and the normalize function are looked up again on every call, not cached in
    // fields.
    final SignalBridge sb =
        ServiceLocator.getAppLifecycle().getSignalBridge(context, requestFactory);
    DualAccessor<JSONObject> jsonConverter = Converters.JSON_OBJECT;
    final AsyncFunction2 normalizer =
        sb.createFunction("google.afma.response.normalize", jsonConverter, jsonConverter);

    // The innermost transformAsync runs first, so the stages go: request body, then normalize,
    // then parse.
    return Futures.transformAsync(
        Futures.transformAsync(
            Futures.transformAsync(
                Futures.immediateSuccessful(""),
                new RequestBodyBuilder(this, config.adRequest.requestConfiguration),
                executor),
            input -> normalizer.apply(input),
            executor),
        object -> {
          ConfigHolder source = new ConfigHolder(config);
          // The normalized JSON is turned back into text and read through a stream-based reader,
          // because RenderRequest reads its input from a JsonReaderFactory.
          JsonReaderFactory readerFactory = JsonReaderFactory.fromReader(new StringReader(object.toString()));
          return Futures.immediateSuccessful(new RenderRequest(source, readerFactory).read());
        },
        executor
    );
  }
}
