package ads.client;

/** The settings a NetworkClient is built with (NetworkClientFactory). */
public interface NetworkSettings {
}
