package ads.client;

/**
 * One banner request's component, as ScreenBuilder builds it (AdComponentImpl is the request
 * graph's own).
 */
public abstract class AdConfigs {
}
