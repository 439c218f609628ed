package ads.client;

/** The source of an ad's settings that a ComponentBundle holds (ComponentFactory). */
public interface AdSettingsSource {
}
