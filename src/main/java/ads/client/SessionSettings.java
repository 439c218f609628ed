package ads.client;

/**
 * The settings a session is made with (SessionProviderFactory hands them to the session it
 * builds); nothing reads a member of them.
 */
public interface SessionSettings {}
