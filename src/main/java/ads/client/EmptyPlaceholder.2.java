package ads.client;

/**
 * Has no fields or methods, so there is nothing to set up.
 */
public final class EmptyPlaceholder {
}
