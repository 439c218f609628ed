package ads.client;

/**
 * Handles the contentVerticalOptedOutSetting of an ad response.
 */
public final class ContentVerticalOptOutHandler {
    public final AdSettings adSettings;

    public ContentVerticalOptOutHandler(AdSettings adSettings) {
        this.adSettings = adSettings;
    }
}
