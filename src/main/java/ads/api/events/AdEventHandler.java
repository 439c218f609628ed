package ads.api.events;

/** A handler of an ad's events, held with its executor in an AdEventHandlerSet. */
public interface AdEventHandler {
}
