/*
 * CLICK is the only view event kind defined.
 */
package ads.client;

/** The kind of view event that a ClickGate is asked to let through. */
public enum ListenerFlag {
    CLICK
}
