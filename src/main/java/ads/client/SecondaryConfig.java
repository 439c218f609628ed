package ads.client;

/** What AbstractConfigHolder hands out besides its primary listener set (ComponentImpl's presenter); nothing reads it yet. */
public interface SecondaryConfig {
}
