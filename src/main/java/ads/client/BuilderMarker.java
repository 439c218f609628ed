package ads.client;

/**
 * Passed by ComponentImpl's builder to tell its constructor overload apart; carries nothing.
 */
public final class BuilderMarker {
}
