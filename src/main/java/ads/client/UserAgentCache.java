/*
 * Process-wide holder of the user agent, kept in a volatile field so a value written on one thread
 * is seen on others.
 */
package ads.client;

/** The web view's user agent once read (Api17Compat.fetchUserAgent), for the whole process. */
public final class UserAgentCache {
    private static final UserAgentCache INSTANCE = new UserAgentCache();

    public volatile String userAgent;

    public static UserAgentCache getInstance() {
        return INSTANCE;
    }
}
