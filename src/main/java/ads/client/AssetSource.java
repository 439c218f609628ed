package ads.client;

/** Where an AssetComponent's assets come from. */
public interface AssetSource {
}
