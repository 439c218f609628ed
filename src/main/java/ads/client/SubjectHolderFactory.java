/*
 * Provides the subject held by the signal bridge. Each get() fetches the bridge from its provider
 * and asks it for its current subject. Nothing is cached, so every call reflects the bridge and
 * its subject at that moment.
 */
package ads.client;

public final class SubjectHolderFactory implements Factory {
  public final Provider2<SignalBridge> providerProvider;

  public SubjectHolderFactory(Provider2<SignalBridge> provider) {
    this.providerProvider = provider;
  }

  public static SubjectHolderFactory create(Provider2<SignalBridge> provider) {
    return new SubjectHolderFactory(provider);
  }

  @Override
  public final Object get() {
    // The check rejects a null subject from the bridge with the given message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(this.providerProvider.get().getSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
