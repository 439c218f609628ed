/*
 * A mutable slot that a read fills with the current Format; it stays null until then.
 */
package ads.client;

/** Takes the format that a sample queue reads. */
public final class FormatHolder {
    public Format format;
}
