/*
 * Produces a PendingResult that completes with an AdRequest once the signals and the user agent
 * have both arrived and the chain's REQUEST_PARCEL stage has run over them. get() reads the
 * package info, package name, session id and options on the calling thread. It then chains the
 * signals future into the user-agent future, runs the combined future through the stage runner and
 * copies the outcome into the PendingResult. Each call builds a new PendingResult and a new chain.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.Map;

/**
 * The banner request's ad request, built as the request's REQUEST_PARCEL stage once its signals and the user agent are in.
 */
public final class AdRequestResultFactory implements Factory<PendingResult<AdRequest>> {
    public final Provider2<ConfigChain> stageRunner;
    public final Provider2<PendingResult<Bundle>> signalsResult;
    public final Provider2 sdkSettings;
    public final Provider2<ApplicationInfo> applicationInfo;
    public final Provider2<String> packageName;
    public final Provider2<Map<String, String>> requestOptions;
    public final Provider2 packageInfo;
    public final Provider2<PendingResult<String>> userAgentResult;
    public final Provider2<ClientConfig2> clientSettings;
    public final Provider2<String> sessionId;

    public AdRequestResultFactory(Provider2<ConfigChain> stageRunner, Provider2<PendingResult<Bundle>> signalsResult, Provider2 sdkSettings, Provider2<ApplicationInfo> applicationInfo, Provider2<String> packageName, Provider2<Map<String, String>> requestOptions, Provider2 packageInfo, Provider2<PendingResult<String>> userAgentResult, Provider2<ClientConfig2> clientSettings, Provider2<String> sessionId) {
        this.stageRunner = stageRunner;
        this.signalsResult = signalsResult;
        this.sdkSettings = sdkSettings;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.requestOptions = requestOptions;
        this.packageInfo = packageInfo;
        this.userAgentResult = userAgentResult;
        this.clientSettings = clientSettings;
        this.sessionId = sessionId;
    }

    @Override
    public final PendingResult<AdRequest> get() {
        // This result is returned at once, before the request exists, and it completes later from
        // the callback below.
        PendingResult<AdRequest> request = new PendingResult<>();
        PackageInfo info = (PackageInfo) packageInfo.get();
        // When package info is missing the version is null, and AdRequest.appendTo then leaves
        // app_version out of the url.
        String appVersion = info != null ? info.versionName : null;
        // These values are captured here on the calling thread. The user-agent provider, by
        // contrast, is resolved only inside the chain, after the signals result is in.
        String name = packageName.get();
        String session = sessionId.get();
        Map<String, String> options = requestOptions.get();
        // The request is built once both the signals and the user agent are in.
        ListenableFuture<AdRequest> combined = Futures.transformAsync(signalsResult.get().result,
                signals -> Futures.transform(userAgentResult.get().result,
                        userAgent -> new AdRequest(signals, name, appVersion, userAgent, session, options), Singletons.backgroundExecutor),
                Singletons.backgroundExecutor);
        // Building it is the chain's REQUEST_PARCEL stage, which the chain's observers hear of.
        ListenableFuture<AdRequest> built = stageRunner.get().buildSingleCall(ComponentType.REQUEST_PARCEL, combined).build();
        // Both outcomes are handled on the background executor. A failure only marks the result as
        // failed; its Throwable is not passed on to the PendingResult.
        Futures.addCallback(built, new FutureCallback<AdRequest>() {
            @Override
            public void onSuccess(AdRequest result) {
                request.complete(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                request.fail();
            }
        }, Singletons.backgroundExecutor);
        return request;
    }

    public static AdRequestResultFactory create(Provider2<ConfigChain> stageRunner, Provider2<PendingResult<Bundle>> signalsResult, Provider2 sdkSettings, Provider2<ApplicationInfo> applicationInfo, Provider2<String> packageName, Provider2<Map<String, String>> requestOptions, Provider2 packageInfo, Provider2<PendingResult<String>> userAgentResult, Provider2<ClientConfig2> clientSettings, Provider2<String> sessionId) {
        return new AdRequestResultFactory(stageRunner, signalsResult, sdkSettings, applicationInfo, packageName, requestOptions, packageInfo, userAgentResult, clientSettings, sessionId);
    }
}
