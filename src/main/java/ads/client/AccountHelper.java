package ads.client;

/** Account service that ServiceLocator creates at start; no field holds it. */
public final class AccountHelper {}
