package ads.client;

/** What a CallbackMapper maps an ad request's AdCallback to. */
public interface MappedCallback {
}
