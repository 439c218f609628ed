/*
 * Hands out the AdViewHolder from its provider, retyped as a ConfigEntry, after a null check.
 */
package ads.client;

/** Provides the {@link AdViewHolder} as a {@link ConfigEntry}. */
public final class ConfigFactory3 implements Factory<ConfigEntry> {
	public final ConfigModule module;
	public final Provider2<AdViewHolder> valueProvider;

	public ConfigFactory3(ConfigModule module, Provider2<AdViewHolder> valueProvider) {
		this.module = module;
		this.valueProvider = valueProvider;
	}

	public static ConfigEntry provideConfig(ConfigModule module, Object value) {
		AdViewHolder crashSignals = (AdViewHolder) value;
		// A null from the provider fails here with the message below, before the cast to
		// ConfigEntry is reached.
		Preconditions.checkNotNull(
				crashSignals, "Cannot return null from a non-@Nullable @Provides method");
		return (ConfigEntry) crashSignals;
	}

	@Override
	public ConfigEntry get() {
		return provideConfig(module, valueProvider.get());
	}
}
