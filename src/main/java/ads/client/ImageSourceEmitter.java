/*
 * Adds nothing to ListenerSetBase; all listener handling comes from the base over the given set.
 */
package ads.client;

import app.ads.core.ImageSource;
import java.util.Set;

/**
 * The ad's image sources, each with the executor it is handed on.
 */
public final class ImageSourceEmitter extends ListenerSetBase<ImageSource> {
    public ImageSourceEmitter(Set<ValueExecutor<ImageSource>> listeners) {
        super(listeners);
    }
}
