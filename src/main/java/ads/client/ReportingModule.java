package ads.client;

/**
 * The rendering component's reporting module. Its factory binds the ad reporter on the shared background executor and reads nothing from the module.
 */
public final class ReportingModule {
}
