/*
 * With only a private constructor, no other class can create an instance.
 */
package ads.client;

/** Marks the constructors that other classes reach through an extra argument; never made. */
public final class AccessMarker {
    private AccessMarker() {}
}
