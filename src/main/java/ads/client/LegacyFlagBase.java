package ads.client;

/**
 * Adds only pass-through constructors to NativeAdException.
 */
public class LegacyFlagBase extends NativeAdException {

    public LegacyFlagBase(ContextWrapper2 contextWrapper2) {
        super(contextWrapper2);
    }

    public LegacyFlagBase() {
    }

}
