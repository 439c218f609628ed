/*
 * Holds a mutable public Format field; readers see the value last assigned, or null before any
 * assignment.
 */
package ads.client;

/** Takes the format that a SampleStream reads. */
public final class ConfigHolder2 {
    public Format value;
}
