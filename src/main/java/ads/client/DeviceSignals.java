/*
 * Groups a UI executor, a background executor, the DeviceProperties and the UserAgentInfo, all
 * fixed at construction. The two Executor parameters share a type, so swapping them still
 * compiles.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Holds the device's properties and user agent with the UI and background executors; the component
 * only hands it on, no caller calls a method on it.
 */
public final class DeviceSignals {
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final DeviceProperties deviceProperties;
    public final UserAgentInfo userAgentInfo;

    public DeviceSignals(Executor uiExecutor, Executor backgroundExecutor, DeviceProperties deviceProperties, UserAgentInfo userAgentInfo) {
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.deviceProperties = deviceProperties;
        this.userAgentInfo = userAgentInfo;
    }
}
