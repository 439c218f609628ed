/*
 * A DecoderListener that also takes separate video and audio listeners through setters.
 */
package ads.client;

public interface VideoAdListener extends DecoderListener {

    void setVideoListener(AudioWriteException l);

    void setAudioListener(AudioSinkException l);
}
