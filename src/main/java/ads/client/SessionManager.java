package ads.client;

/** The ad session's manager that an AdEventReporter reports through. */
public interface SessionManager {
}
