/*
 * Provides media sources backed by the platform extractor. Each call parses the given string as a
 * URI and wraps it, together with the context inherited from the base provider. The type code
 * reported is 0.
 */
package ads.client;

import android.annotation.TargetApi;
import android.net.Uri;

@RuntimeMarker
@TargetApi(16)
public final class UriMediaSourceFactory extends MediaSourceProvider {
    public UriMediaSourceFactory(AdRequestSource adRequestSource) {
        super(adRequestSource);
    }

    @Override
    public final SampleStore createMediaSource(String str) {
        // Uri.parse does not validate the string, so a malformed address only fails once the
        // extractor tries to use it.
        return new MediaExtractorSource(this.context, Uri.parse(str), null, 2);
    }

    @Override
    public final int getType() {
        return 0;
    }
}
