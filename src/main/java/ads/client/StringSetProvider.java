/*
 * A factory whose get asks the module for its string set on every call and returns it after a
 * non-null check.
 */
package ads.client;

import java.util.Set;

public final class StringSetProvider implements Factory {
  public final StringSetModule provider;

  public StringSetProvider(StringSetModule provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set<String> provided = provider.provideStrings();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
