package ads.client;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

/** The builder of the ad pipelines' task chains, whose tasks are named by ComponentType. */
public final class ConfigChain extends AbstractQueryBuilder<ComponentType> {
  public ConfigChain(
      CacheAdapter factory,
      ScheduledExecutorService executor,
      LoadCallbacks<ComponentType> handler) {
    super(factory, executor, handler);
  }

  @Override
  public final String describe(ComponentType input) {
    return input.name();
  }

  /** A chain for the step that starts from nothing: its value is null until a step replaces it. */
  public final Task<Object> start(ComponentType input) {
    return new Task<>(this, input, null, emptyFuture, Collections.emptyList(), (ListenableFuture<Object>) emptyFuture);
  }

  /** A chain for the step that follows the given future (a chain's built result). */
  public final <I> Task<I> chainAfter(ComponentType input, ListenableFuture<I> previous) {
    return buildSingleCall(input, previous);
  }
}
