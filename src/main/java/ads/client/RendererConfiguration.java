/*
 * Settings for an enabled renderer. It declares no fields, and DEFAULT is a shared instance.
 */
package ads.client;

/** How the player sets up an enabled renderer; the default asks for nothing special. */
public final class RendererConfiguration {
    public static final RendererConfiguration DEFAULT = new RendererConfiguration();
}
