package ads.client;

/** The callback a RetryOwner's retry carries for its view. */
public interface ViewCallback {}
