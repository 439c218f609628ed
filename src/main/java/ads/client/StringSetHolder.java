/*
 * Turns the injected set of names into a signal source. The source's state is an already-completed
 * future holding a callback that writes the names into a bundle as a string list under the
 * "features" key.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

/** Holds a set of feature names and writes them into the request bundle at once, as a signal source. */
public final class StringSetHolder implements Factory<StateSource<Callback3<Bundle>>> {
  public final Provider2<Set<String>> namesProvider;

  public StringSetHolder(Provider2<Set<String>> namesProvider) {
    this.namesProvider = namesProvider;
  }

  public static StringSetHolder create(Provider2<Set<String>> namesProvider) {
    return new StringSetHolder(namesProvider);
  }

  @Override
  public final StateSource<Callback3<Bundle>> get() {
    // The set is copied into a list once per get(). Every state the returned source hands out
    // therefore writes that same snapshot, and later changes to the provided set are not seen by
    // it.
    ArrayList<String> names = new ArrayList<>(namesProvider.get());
    return () -> Futures.immediateSuccessful(bundle -> bundle.putStringArrayList("features", names));
  }
}
