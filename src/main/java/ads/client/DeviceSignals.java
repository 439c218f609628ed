package ads.client;

import java.util.concurrent.Executor;

/** The device's signals: its properties and user agent, with the UI and background executors they are read on. */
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
