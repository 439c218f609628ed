/*
 * Logging sink with four severity levels, each tagged by a ComponentType; only logError also takes
 * a Throwable.
 */
package ads.client;

public interface Observer {
    void logDebug(ComponentType type, String message);

    void logInfo(ComponentType type, String message);

    void logError(ComponentType type, String message, Throwable error);

    void logWarning(ComponentType type, String message);
}
