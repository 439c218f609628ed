/*
 * One method through which the prompt passes a failure message to its implementer.
 */
package ads.client;

/** The download prompt whose cancel button reports the failure (DownloadCancelListener). */
public interface DownloadPrompt {
    void reportFailure(String message);
}
