package ads.client;

public final class SessionProvider2 implements Factory {
    public final AdRequestConfig requestConfig;

    public SessionProvider2(AdRequestConfig adRequestConfig) {
        this.requestConfig = adRequestConfig;
    }

    public static SessionProvider2 create(AdRequestConfig adRequestConfig) {
        return new SessionProvider2(adRequestConfig);
    }


    @Override
    public final Object get() {
        AdRequestConfig.Builder builder = this.requestConfig.toBuilder();
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
