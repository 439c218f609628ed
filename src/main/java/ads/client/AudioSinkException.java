package ads.client;

/** The audio output could not be set up. */
public final class AudioSinkException extends Exception {
}
