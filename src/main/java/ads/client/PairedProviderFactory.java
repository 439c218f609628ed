/*
 * Factory that builds a new ActiveViewMonitor on every get call. It uses the settings from the
 * first provider and the object from the second provider, then passes the monitor through a
 * non-null check before returning it.
 */
package ads.client;

public final class PairedProviderFactory implements Factory {
    public final Provider2<SettingsSource> firstProvider;
    public final Provider2<SubjectHolder> secondProvider;

    public PairedProviderFactory(Provider2<SettingsSource> appConfigProvider, Provider2<SubjectHolder> verifiedIdDataSourceProvider) {
        this.firstProvider = appConfigProvider;
        this.secondProvider = verifiedIdDataSourceProvider;
    }

    public static PairedProviderFactory create(Provider2<SettingsSource> appConfigProvider, Provider2<SubjectHolder> verifiedIdDataSourceProvider) {
        return new PairedProviderFactory(appConfigProvider, verifiedIdDataSourceProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on each get call, so each call yields a fresh monitor that
        // reflects whatever the providers return at that moment. appConfig must be non-null, or
        // getSettings throws.
        SettingsSource appConfig = this.firstProvider.get();
        SubjectHolder verifiedIdDataSource = this.secondProvider.get();
        ActiveViewMonitor monitor = new ActiveViewMonitor(appConfig.getSettings(), verifiedIdDataSource);
        Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
        return monitor;
    }
}
