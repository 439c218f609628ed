package ads.client;

public final class ProviderFactory8 implements StateSource {
  @Override
  public final ListenableFuture getStateStore() {
    return Futures.immediateSuccessful(SdkEnvVersionInjector.INSTANCE);
  }

  public static final StateSource INSTANCE = new ProviderFactory8();
}
