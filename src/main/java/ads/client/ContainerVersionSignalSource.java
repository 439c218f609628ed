/*
 * A stateless source whose future is already complete with SdkEnvVersionInjector.INSTANCE;
 * INSTANCE is the shared copy to use.
 */
package ads.client;

public final class ContainerVersionSignalSource implements StateSource {
  @Override
  public final ListenableFuture getStateStore() {
    return Futures.immediateSuccessful(SdkEnvVersionInjector.INSTANCE);
  }

  public static final StateSource INSTANCE = new ContainerVersionSignalSource();
}
