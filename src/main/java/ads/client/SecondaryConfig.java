package ads.client;

/** What AbstractConfigHolder hands out besides its primary listener set; nothing reads it yet. */
public interface SecondaryConfig {
}
