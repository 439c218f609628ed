package ads.client;

/**
 * Builds the signal uploader's listener.
 */
public final class SignalUploadListenerFactory implements Factory<SignalUploadListener> {
    public final Provider2<SignalUploader> signalUploaderProvider;

    public SignalUploadListenerFactory(Provider2<SignalUploader> signalUploaderProvider) {
        this.signalUploaderProvider = signalUploaderProvider;
    }

    public static SignalUploadListenerFactory create(Provider2<SignalUploader> signalUploaderProvider) {
        return new SignalUploadListenerFactory(signalUploaderProvider);
    }

    @Override
    public final SignalUploadListener get() {
        return new SignalUploadListener(signalUploaderProvider.get());
    }
}
