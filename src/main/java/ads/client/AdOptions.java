package ads.client;

/** The options an AdOptionsListener is built with. */
public interface AdOptions {
}
