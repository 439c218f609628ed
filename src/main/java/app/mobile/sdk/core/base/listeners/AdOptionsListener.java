package app.mobile.sdk.core.base.listeners;

/** A listener built on an ad's options (NoopListener is one that hears nothing). */
public interface AdOptionsListener {
}
