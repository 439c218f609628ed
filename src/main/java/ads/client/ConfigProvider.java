package ads.client;

/**
 * Supplies the AdSizeParcel (the SDK version info) used as configuration.
 */
public interface ConfigProvider
{
    public AdSizeParcel getConfig();
}
