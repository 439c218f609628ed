package ads.client;

import app.nativead.model.ParcelableOptions;

/**
 * Loader builder that keeps only the ad event listener. Every other setter discards its argument.
 */
public final class AdLoaderStub extends AdLoaderBuilder {
    public AdEventListener listener;

    /**
     * LoadFailureNotifier reads the listener through this when it runs, so it sees whatever
     * listener is set at that moment.
     */
    public static AdEventListener getListener(AdLoaderStub adLoaderObj) {
        return adLoaderObj.listener;
    }

    @Override
    public final AdLoaderApi buildAdLoader() {
        // Each call creates a new loader that is given this builder.
        return new PlayServicesLoadListener(this, null);
    }

    @Override
    public final void setAdListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void addKeyedListeners(String str, KeyedAdListener keyedAdListener, KeyedClickListener keyedClickListener) {
    }

    @Override
    public final void setSizedAdListener(SizedAdListener sizedAdListener, AdSize adSize) {
    }

    @Override
    public final void setLogger(LoggerImpl logger) {
    }

    @Override
    public final void setLoaderOptions(LoaderOptions loaderOptions) {
    }

    @Override
    public final void setParcelableOptions(ParcelableOptions options) {
    }

    @Override
    public final void setFormatListener(FormatListener formatListener) {
    }

    @Override
    public final void setClientState(ClientState clientState) {
    }

    @Override
    public final void setContentListener(ContentListener contentListener) {
    }

    @Override
    public final void setChapterList(ChapterList chapterList) {
    }

    @Override
    public final void setValueProvider(ValueProvider valueProvider) {
    }
}
