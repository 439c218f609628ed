package ads.client;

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

  /** Starts a chain of steps whose first step is the given stage. */
  public final TaskFactory beginStep(ComponentType stage) {
    return buildPlain(stage);
  }

  /** Starts a chain of steps whose first step is the given stage, as beginStep. */
  public final TaskFactory start(ComponentType stage) {
    return buildPlain(stage);
  }
}
