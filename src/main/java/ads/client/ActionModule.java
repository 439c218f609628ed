package ads.client;

/** The module whose action handler ProvidesNonNullFactory binds to the background executor. */
public interface ActionModule {
}
