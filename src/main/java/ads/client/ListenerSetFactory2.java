/*
 * Assembles the set of state sources that feed a JSON quality signal collector. Three sources are
 * always included. Seven more are each taken from their provider only when a matching boolean
 * feature flag reads true, so the providers of disabled sources are never asked for an instance.
 * The finished set and the network I/O executor go into a new collector.
 */
package ads.client;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ListenerSetFactory2 {
    /** Builds the signal collector from the fixed sources and the sources whose flags are enabled. */
    public static QualitySignalCollector<JSONObject> provideListeners(
            Object versionConstants,
            PackageSignal adConfigSource,
            PermissionsSignal signalSource,
            Provider2<DeviceInfoSignal> appSignalStateSource,
            Provider2<JsonPayloadProvider> json,
            Provider2<TaskLoader> loader,
            Provider2<PingSignal> crsSource,
            Provider2<LocationSignalProvider> location,
            Provider2<TimedSignalProvider> timed,
            Provider2<PreProcessSignal> futureSource,
            Executor networkIoExecutor) {
        // A HashSet drops any source that equals one already added, so the collector sees each
        // distinct source once, in no defined order.
        Set<StateSource<?>> sources = new HashSet<>();
        // versionConstants arrives as Object and is cast here, so a value of any other type throws
        // ClassCastException before the collector is built.
        sources.add((VersionConstantsFactory) versionConstants);
        sources.add(adConfigSource);
        sources.add(signalSource);

        Flag<Boolean> flag1 = FeatureFlags.featureFlag1;
        // Each of the seven flags is read once per call at build time.
        boolean isflag1Enabled = AdLogger.getDeviceInfo().getValue(flag1);
        if (isflag1Enabled){
            // For example, if only flags 1 and 4 are true, the set holds five sources: the three
            // fixed ones plus the device info source and the ping source.
            sources.add((StateSource<AppSignalState>) appSignalStateSource.get());
        }

        Flag<Boolean> flag2 = FeatureFlags.featureFlag2;
        boolean isflag2Enabled = AdLogger.getDeviceInfo().getValue(flag2);
        if(isflag2Enabled){
            sources.add((StateSource<JsonResult>) json.get());
        }

        Flag<Boolean> flag3 = FeatureFlags.featureFlag3;
        boolean isflag3Enabled = AdLogger.getDeviceInfo().getValue(flag3);
        if(isflag3Enabled){
            sources.add((StateSource<TaskResult>) loader.get());
        }

        Flag<Boolean> flag4 = FeatureFlags.featureFlag4;
        boolean isflag4Enabled = AdLogger.getDeviceInfo().getValue(flag4);
        if(isflag4Enabled){
            sources.add((StateSource<ClientSignalState>) crsSource.get());
        }

        Flag<Boolean> flag5 = FeatureFlags.featureFlag5;
        boolean isflag5Enabled = AdLogger.getDeviceInfo().getValue(flag5);
        if(isflag5Enabled){
            sources.add((StateSource<UuleAppender>) location.get());
        }

        Flag<Boolean> flag6 = FeatureFlags.featureFlag6;
        boolean isflag6Enabled = AdLogger.getDeviceInfo().getValue(flag6);
        if(isflag6Enabled){
            sources.add((StateSource<SignalResult>) timed.get());
        }

        Flag<Boolean> flag7 = FeatureFlags.featureFlag7;
        boolean isflag7Enabled = AdLogger.getDeviceInfo().getValue(flag7);
        if(isflag7Enabled){
            sources.add((StateSource<FutureSignalState>) futureSource.get());
        }

        // The raw Set cast lets the wildcard-typed set pass where the constructor expects a
        // specific element type, so the compiler does not check the element types here.
        QualitySignalCollector<JSONObject> collector = new QualitySignalCollector<JSONObject>(networkIoExecutor, (Set) sources);
        Preconditions.checkNotNull(
                collector, "Cannot return null from a non-@Nullable @Provides method");
        return collector;
    }
}
