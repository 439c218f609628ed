/*
 * Implementations receive the request in prepare and return nothing, so any results leave through
 * their own state.
 */
package ads.client;

/** Gathers the signals of an ad request before they are written into its bundle. */
public interface SignalsSource {
    void prepare(AdRequestParcel adRequest);
}
