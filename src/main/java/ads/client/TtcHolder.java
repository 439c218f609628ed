package ads.client;

import android.content.Context;

/** Builds the request's TtcInfo from its resources Context and package name. */
public final class TtcHolder implements Factory<TtcInfo> {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> packageNameProvider;

    public TtcHolder(Provider2<Context> contextProvider, Provider2<String> packageNameProvider) {
        this.contextProvider = contextProvider;
        this.packageNameProvider = packageNameProvider;
    }

    public static TtcHolder create(Provider2<Context> contextProvider, Provider2<String> packageNameProvider) {
        return new TtcHolder(contextProvider, packageNameProvider);
    }

    @Override
    public final TtcInfo get() {
        return new TtcInfo(contextProvider.get(), packageNameProvider.get());
    }
}
