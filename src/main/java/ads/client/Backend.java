package ads.client;

/** A backend that BackendFactory binds to an executor as a listener. */
public interface Backend {
}
