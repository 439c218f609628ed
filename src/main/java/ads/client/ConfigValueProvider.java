package ads.client;

public final class ConfigValueProvider implements Factory
{
    public final Provider2<Config> provider;

    public ConfigValueProvider(final Provider2<Config> provider)
    {
        this.provider = provider;
    }

    /**
     * Each call builds a new ValueExecutor that pairs the current Config with the shared background
     * executor.
     */
    @Override
    public final Object get()
    {
        ValueExecutor holder = new ValueExecutor<>(provider.get(), Singletons.backgroundExecutor);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
