/*
 * Has no instances, since its only constructor is private.
 */
package ads.client;

/** The unused second argument of the helper's forwarder constructors; callers pass null. */
public final class ForwarderAccess {
    private ForwarderAccess() {
    }
}
