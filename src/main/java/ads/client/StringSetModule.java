/*
 * Contract for a module that supplies one set of strings to the dependency graph.
 */
package ads.client;

import java.util.Set;

/** Provides the set of strings StringSetProvider hands out. */
public interface StringSetModule {
  Set<String> provideStrings();
}
