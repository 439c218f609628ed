/*
 * Holds four values, all final and set only by the constructor, so a record never changes after
 * ConfigStore.apply stores it.
 */
package ads.client;

/**
 * One ad slot's config: the client version, the ad unit, its size (width, height and 0 for a fluid
 * size, 2 otherwise) and the session (ContextProviderModule builds it from the request).
 */
public final class ConfigRecord {
    public final int version;
    public final String adUnitId;
    /**
     * Holds width, height and 0 for a fluid size, or 2 otherwise.
     */
    public final IntFieldsMessage size;
    public final String session;

    public ConfigRecord(int version, String adUnitId, IntFieldsMessage size, String session) {
        this.version = version;
        this.adUnitId = adUnitId;
        this.size = size;
        this.session = session;
    }
}
