package ads.client;

/** Handed to WeakEventListener beside its host; the listener keeps only the host. */
public interface EventListenerAccess {}
