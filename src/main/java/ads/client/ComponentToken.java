package ads.client;

/**
 * Passed by AppComponent2's builder to tell its constructor overload apart; carries nothing.
 */
public final class ComponentToken {
}
