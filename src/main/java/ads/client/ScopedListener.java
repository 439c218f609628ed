package ads.client;

/** A listener that ScopedProvider pairs with the background executor. */
public interface ScopedListener {}
