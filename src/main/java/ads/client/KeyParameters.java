package ads.client;

/** The parameters a KeyHolder's key was made with. */
public interface KeyParameters {
}
