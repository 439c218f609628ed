package ads.client;

/** The DRM initialization data of a stream, handed on with each format; the MP4 reader finds none. */
public interface DrmData {
}
