/*
 * A single-method callback whose implementations change the given SignalsMessage in place.
 */
package ads.client;

/** Sets a part of a SignalsMessage before it is sent. */
public interface MessageConfigurer {
    void apply(SignalsMessage payload);
}
