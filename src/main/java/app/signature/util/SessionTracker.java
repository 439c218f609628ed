package app.signature.util;

/** The session tracker an ad's module is built with (ModuleFactory). */
public interface SessionTracker {
}
