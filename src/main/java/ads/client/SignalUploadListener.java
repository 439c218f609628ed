package ads.client;

/**
 * Listens for an ad's revenue event on behalf of the signal uploader.
 */
public final class SignalUploadListener implements AdRevenueListener {
    public final SignalUploader signalUploader;

    public SignalUploadListener(SignalUploader signalUploader) {
        this.signalUploader = signalUploader;
    }
}
