/*
 * Factory whose get() asks the provider for a StringSource on each call and returns its string,
 * failing through Preconditions.checkNotNull when that string is null.
 */
package ads.client;

public final class StringFactory implements Factory {
    public final Provider2<? extends StringSource> provider;

    public StringFactory(AdRequestConfig adRequestConfig, Provider2<? extends StringSource> provider) {
        this.provider = provider;
    }

    public static StringFactory create(AdRequestConfig adRequestConfig, Provider2<? extends StringSource> provider) {
        return new StringFactory(adRequestConfig, provider);
    }

    @Override
    public final Object get() {
        String hostDeviceName = this.provider.get().getString();
        Preconditions.checkNotNull(hostDeviceName, "Cannot return null from a non-@Nullable @Provides method");
        return hostDeviceName;
    }
}
