package ads.client;

/** What a KeyHolder is built with besides its parameters; it keeps nothing of it. */
public interface KeyParameterFactory {
}
