package ads.client;

/** The callbacks an ad source takes; the members its callers use stand in AdRequestSource. */
public interface AdSourceCallbacks {}
