/*
 * Has no members beyond its private constructor, so it holds no state.
 */
package ads.client;

/** Marks the constructors that MapDelegate's own views call; never instantiated. */
public final class MapDelegateAccess {
    private MapDelegateAccess() {}
}
