/*
 * Supplies a ListenableFuture built from ten injected providers, which are read only when get() is
 * called. get() resolves each provider, asks the ConfigChain for a call keyed by
 * ComponentType.REQUEST_PARCEL with the request bundle and token futures, and submits a
 * PackageInfoCallable holding the other nine resolved values. The create factory only forwards to
 * the constructor. Because instances keep providers rather than values, each get() call fetches
 * its values anew.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class RequestProvider implements Factory {

    /**
     * Only source of the call chain, and the only resolved value that is not handed to the
     * PackageInfoCallable.
     */
    public final Provider2<ConfigChain> component;
    public final Provider2<ListenableFuture<Bundle>> requestBundle;
    public final Provider2<AdSizeParcel> resultConfig;
    public final Provider2<ApplicationInfo> applicationInfo;
    public final Provider2<String> packageName;
    public final Provider2<List<String>> permissions;
    public final Provider2<PackageInfo> packageInfo;
    public final Provider2<ListenableFuture<String>> tokenProvider;
    public final Provider2<ClientConfig2> metrics;
    public final Provider2<String> sessionId;

    public RequestProvider(Provider2<ConfigChain> component,
            Provider2<ListenableFuture<Bundle>> requestBundle,
            Provider2<AdSizeParcel> resultConfig,
            Provider2<ApplicationInfo> applicationInfo,
            Provider2<String> packageName,
            Provider2<List<String>> permissions,
            Provider2<PackageInfo> packageInfo,
            Provider2<ListenableFuture<String>> tokenProvider,
            Provider2<ClientConfig2> metrics,
            Provider2<String> sessionId) {
        this.component = component;
        this.requestBundle = requestBundle;
        this.resultConfig = resultConfig;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.tokenProvider = tokenProvider;
        this.metrics = metrics;
        this.sessionId = sessionId;
    }

    public static RequestProvider create(Provider2<ConfigChain> component,
            Provider2<ListenableFuture<Bundle>> requestBundle,
            Provider2<AdSizeParcel> resultConfig,
            Provider2<ApplicationInfo> applicationInfo,
            Provider2<String> packageName,
            Provider2<List<String>> permissions,
            Provider2<PackageInfo> packageInfo,
            Provider2<ListenableFuture<String>> tokenProvider,
            Provider2<ClientConfig2> metrics,
            Provider2<String> sessionId) {
        return new RequestProvider(component,
                requestBundle,
                resultConfig,
                applicationInfo,
                packageName,
                permissions,
                packageInfo,
                tokenProvider,
                metrics,
                sessionId);
    }

    @Override
    public Object get() {
        // Every provider is resolved once per get() call, in field order, before the chain is
        // built. A provider that throws therefore stops the request before any call is submitted.
        ConfigChain component = this.component.get();
        ListenableFuture<Bundle> requestBundle = this.requestBundle.get();
        AdSizeParcel resultConfig = this.resultConfig.get();
        ApplicationInfo applicationInfo = this.applicationInfo.get();
        String packageName = this.packageName.get();
        List<String> permissions = this.permissions.get();
        PackageInfo packageInfo = this.packageInfo.get();
        ListenableFuture<String> tokenProvider = this.tokenProvider.get();
        ClientConfig2 metrics = this.metrics.get();
        String sessionId = this.sessionId.get();
        // The request bundle and token futures go to buildCall and also to the callable. The
        // callable receives them together with the package data, metrics and session id.
        ResultWrapper result = component.buildCall(ComponentType.REQUEST_PARCEL, requestBundle, tokenProvider)
               .submit(new PackageInfoCallable(
                requestBundle, resultConfig, applicationInfo, packageName, permissions, packageInfo, tokenProvider, metrics, sessionId)).build();
        // A null from build() fails here with a NullPointerException carrying this message instead
        // of being returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        // The chain result is returned through a cast to ListenableFuture, so it must be one.
        return (ListenableFuture) result;
    }
}
