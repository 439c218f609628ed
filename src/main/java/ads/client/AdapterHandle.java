package ads.client;

/** The adapter that an AdLoadListener2's loader result holds. */
public interface AdapterHandle {
}
