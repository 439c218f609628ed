package ads.client;

/**
 * Base of the per-ad components that an interstitial's or a rewarded ad's request builds
 * (AbstractConfigHolder, AppComponentImpl). The faces below it declare what their callers take.
 */
public abstract class BaseComponent {
}
