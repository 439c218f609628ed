package ads.client;

/**
 * An ad resource (an image, a script, a page) as fetched: its type and bytes.
 */
public final class Resource {
    public final String mimeType;
    public final byte[] data;

    public Resource(String mimeType, byte[] data) {
        this.mimeType = mimeType;
        this.data = data;
    }
}
