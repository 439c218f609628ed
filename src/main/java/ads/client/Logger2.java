package ads.client;

/** The logger of the signals' module (SignalPayload2) and of an HTML overlay's controller: the ad's event source (AdEvent) is one. */
public interface Logger2 {
}
