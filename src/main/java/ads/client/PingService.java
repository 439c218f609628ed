package ads.client;

/** The ready ping's service, which SignalConfig is created with and does not keep. */
public interface PingService {
}
