package ads.client;

/**
 * Marks the component constructor overload that the component builder calls; carries nothing.
 */
public final class AdComponentCreationToken {
}
