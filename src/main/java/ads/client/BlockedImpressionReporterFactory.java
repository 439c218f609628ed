/*
 * Factory that builds a new reporter on each get, reading the context from its provider each time.
 */
package ads.client;

import android.content.Context;

/**
 * The root's BlockedImpressionReporter over the application Context; its one-shot service
 * connections call back on the Context's main looper.
 */
public final class BlockedImpressionReporterFactory implements Factory {
  public final Provider2<Context> contextProvider;

  public BlockedImpressionReporterFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // The looper comes from the same context that the reporter is given.
    return new BlockedImpressionReporter(context, context.getMainLooper());
  }
}
