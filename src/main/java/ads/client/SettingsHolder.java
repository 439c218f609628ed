/*
 * Plain value holder for one string, which is set at construction and never changed.
 */
package ads.client;

/**
 * Holds the name of the service that a ServiceToggle switches on and off (ContextServiceFactory2
 * hands the toggle this name, which it reads as lock).
 */
public final class SettingsHolder {
    public final String lock;

    public SettingsHolder(String lock) {
        this.lock = lock;
    }
}
