package ads.client;

/**
 * The name of the platform the SDK runs on, for the event tracker.
 */
public final class PlatformNameFactory implements Factory<String> {

    public PlatformNameFactory() {
    }

    @Override
    public final String get() {
        return "android";
    }

    public static PlatformNameFactory create() {
        return new PlatformNameFactory();
    }
}
