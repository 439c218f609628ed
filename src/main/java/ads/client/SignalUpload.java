package ads.client;

/** Signal upload service that ServiceLocator creates at start; no field holds it. */
public final class SignalUpload {}
