package ads.client;

/**
 * Handles the contentUrlOptedOutSetting of an ad response.
 */
public final class ContentUrlOptOutHandler {
    public final AdSettings adSettings;

    public ContentUrlOptOutHandler(AdSettings adSettings) {
        this.adSettings = adSettings;
    }
}
