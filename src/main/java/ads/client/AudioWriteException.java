package ads.client;

/** Writing to the audio output failed. */
public final class AudioWriteException extends Exception {
}
