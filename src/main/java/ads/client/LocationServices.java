package ads.client;

/** The shared location service that ServiceLocator holds (ads.client.LocationProvider is another type, a location future source); no caller reads it yet. */
public final class LocationServices {}
