package ads.client;

/** A source of ad events that an AdListenerBinder ties to an ad's listener set. */
public interface AdSource {
}
