package ads.client;

/** The module that BackendFactory is declared in; it holds nothing. */
public final class ValueSource {
}
