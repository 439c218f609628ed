/*
 * Abstract base holding only a mime type fixed at construction; concrete subclasses add the rest.
 */
package ads.client;

/** The DRM initialization data of a stream, for one container mime type, handed on with each format; the MP4 reader finds none. */
public abstract class DrmData {
    public final String mimeType;

    public DrmData(String mimeType) {
        this.mimeType = mimeType;
    }
}
