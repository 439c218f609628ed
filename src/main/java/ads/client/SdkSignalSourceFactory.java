/*
 * Provider-backed factory for SdkSignalSource: the constructor only stores six providers. Each get
 * queries all of them and builds a new source, so every call sees the providers' current values.
 * create is a static alias for the constructor.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.concurrent.Executor;

/**
 * Makes the source of the SDK signals.
 */
public final class SdkSignalSourceFactory implements Factory<SdkSignalSource> {
    public final Provider2<? extends Executor> executor;
    public final Provider2 scheduledExecutor;
    public final Provider2<String> featureName;
    public final Provider2 adSizeInfo;
    public final Provider2<Context> applicationContext;
    public final Provider2<AdFormat> format;

    public SdkSignalSourceFactory(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2<String> featureName, Provider2 adSizeInfo, Provider2<Context> applicationContext, Provider2<AdFormat> format) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.featureName = featureName;
        this.adSizeInfo = adSizeInfo;
        this.applicationContext = applicationContext;
        this.format = format;
    }

    @Override
    public final SdkSignalSource get() {
        // Arguments go in the order of SdkSignalSource's constructor: executor, scheduled
        // executor, feature name, size info, context and format. The format provider must yield a
        // non-null AdFormat, since read calls name() on it.
        return new SdkSignalSource(executor.get(), scheduledExecutor.get(), featureName.get(), adSizeInfo.get(), applicationContext.get(), format.get());
    }

    public static SdkSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2 scheduledExecutor, Provider2<String> featureName, Provider2 adSizeInfo, Provider2<Context> applicationContext, Provider2<AdFormat> format) {
        return new SdkSignalSourceFactory(executor, scheduledExecutor, featureName, adSizeInfo, applicationContext, format);
    }
}
