package ads.client;

/**
 * The stage the stage event reporter leaves out by default: the preload of the next ad, which is not the request's own.
 */
public final class DefaultStageFilterFactory implements Factory<String> {

    public DefaultStageFilterFactory() {
    }

    @Override
    public final String get() {
        return "preload";
    }

    public static DefaultStageFilterFactory create() {
        return new DefaultStageFilterFactory();
    }
}
