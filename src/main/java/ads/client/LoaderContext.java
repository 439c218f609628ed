package ads.client;

/** The caller's context of a load; ClientCallback and StreamPipeFunction take it and keep nothing of it. */
public interface LoaderContext {
}
