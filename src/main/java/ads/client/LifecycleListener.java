package ads.client;

/**
 * A listener on an ad's lifecycle, kept (with its executor) in the per-request components' and
 * SetModule's listener sets; no caller calls a method on it.
 */
public interface LifecycleListener {
}
