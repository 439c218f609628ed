package ads.client;

/** Provides a new {@link PingSignal} from its source, executor and the app's package name. */
public final class PingSignalFactory implements Factory {
  public final Provider2<PingSource> sourceProvider;
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<String> packageNameProvider;

  public PingSignalFactory(Provider2<PingSource> sourceProvider, Provider2<CacheAdapter> executorProvider,
      Provider2<String> packageNameProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public final Object get() {
    return new PingSignal(sourceProvider.get(), executorProvider.get(), packageNameProvider.get());
  }
}
