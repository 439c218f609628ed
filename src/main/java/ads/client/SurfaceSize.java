/*
 * Immutable width and height pair; the ConfigSource constructor argument is not stored.
 */
package ads.client;

@ClientApi
public final class SurfaceSize {
    public final int width;
    public final int height;

    public SurfaceSize(ConfigSource configSource, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
