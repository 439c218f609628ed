/*
 * Hands out one fixed stream reader and calls its init with the output only the first time it is
 * selected. The input and URI don't affect the choice, and releaseExtractor drops the reference.
 */
package ads.client;

import android.net.Uri;

/**
 * Hands a loadable the extractor for its input: the one it was given, initialised with the
 * output once, on the first selection, whatever the input and URI. releaseExtractor lets it go.
 */
public final class ExtractorProvider {
    public final ExtractorOutput output;
    public StreamReader extractor;
    public boolean initialised;

    public ExtractorProvider(StreamReader extractor, ExtractorOutput output) {
        this.extractor = extractor;
        this.output = output;
    }

    public StreamReader selectExtractor(MediaInput input, Uri uri) {
        // The initialised flag keeps init from running again on later selections.
        if (!initialised) {
            extractor.init(output);
            initialised = true;
        }
        return extractor;
    }

    public void releaseExtractor() {
        // After this, a selection returns null if init has already run.
        extractor = null;
    }
}
