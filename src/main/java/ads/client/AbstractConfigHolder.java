package ads.client;

public abstract class AbstractConfigHolder extends BaseComponent {
    public abstract LifecycleListenerSet getPrimaryConfig();

    public abstract SecondaryConfig getSecondaryConfig();

    public abstract AdRenderer getRequestConfig();

    public abstract SessionConfig getSessionConfig();
}
