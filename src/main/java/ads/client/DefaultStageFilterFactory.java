/*
 * Stateless: get() always answers PRE_PROCESS and create() always returns the single shared
 * INSTANCE, so every caller gets the same factory.
 */
package ads.client;

/**
 * The stage the stage event reporter leaves out by default: the pre-processing of the response,
 * which every request runs the same.
 */
public final class DefaultStageFilterFactory implements Factory<ComponentType> {
    public static final DefaultStageFilterFactory INSTANCE = new DefaultStageFilterFactory();

    @Override
    public final ComponentType get() {
        return ComponentType.PRE_PROCESS;
    }

    public static DefaultStageFilterFactory create() {
        return INSTANCE;
    }
}
