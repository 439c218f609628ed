/*
 * Supplies AdLogger's user agent, failing through Preconditions.checkNotNull instead of returning
 * null.
 */
package ads.client;

/** Provides a {@link String} containing a browser user agent for the application. */
public final class UserAgentFactory implements Factory<String> {

	public UserAgentFactory(StringModule module) {}

	@Override
	public String get() {
		// A null user agent is rejected here rather than handed to dependents.
		String userAgent = AdLogger.getUserAgent();
		Preconditions.checkNotNull(userAgent, "Cannot return null from a non-@Nullable @Provides method");
		return userAgent;
	}
}
