package ads.client;

/** Network manager that ServiceLocator creates at start; no field holds it. */
public final class NetManager {}
