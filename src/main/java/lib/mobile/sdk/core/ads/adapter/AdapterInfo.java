package lib.mobile.sdk.core.ads.adapter;

/**
 * The adapter information that AdRequestParams may carry with a request; the public builder's
 * requests carry none (null), and nothing in the tree reads one.
 */
public final class AdapterInfo {
}
