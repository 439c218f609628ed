/*
 * Holds a request's session id, which stays null until set.
 */
package ads.client;

/** The session a request belongs to, by its id (a request's config and an ad event's payload carry it). */
public final class RequestSession {
  public String sessionId;
}
