/*
 * A checked exception whose message carries the rejected sample rate, channel count and encoding.
 */
package ads.client;

/** Thrown by an AudioProcessor configured with input it can't process. */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(int sampleRateHz, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
