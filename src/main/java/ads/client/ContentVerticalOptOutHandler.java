/*
 * Holds only the settings reference given at construction and defines no handling method itself.
 */
package ads.client;

/**
 * Handles the contentVerticalOptedOutSetting of an ad response, for the client settings.
 */
public final class ContentVerticalOptOutHandler {
    public final ClientConfig2 settings;

    public ContentVerticalOptOutHandler(ClientConfig2 settings) {
        this.settings = settings;
    }
}
