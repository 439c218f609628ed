package ads.client;

/**
 * Builds a LoaderFactory5 after a listener and headers are set.
 */
public interface RequestBuilder {
  LoaderFactory5 build();

  RequestBuilder withListener(ConfigSource listener);

  RequestBuilder withHeaders(AdRequestConfig config);
}
