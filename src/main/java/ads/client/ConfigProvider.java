package ads.client;

/**
 * Supplies the AdRequestParcel used as configuration.
 */
public interface ConfigProvider
{
    public AdRequestParcel getConfig();
}
