package app.ads.sdk.internal.common.events;

/**
 * A listener on an ad's metadata, kept (with its executor) in the component's metadata listener
 * sets and told by its MetadataNotifier; no caller calls a method on it.
 */
public interface MetadataListener {
}
