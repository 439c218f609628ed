package ads.client;

/** The settings that an AdServiceImpl is built with (AdServiceFactory's provider gives them). */
public interface ServiceSettings {
}
