package ads.client;

/** The logger of the signals' module (SignalPayload2) and of an HTML overlay's controller. */
public interface Logger2 {
}
