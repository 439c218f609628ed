package ads.client;

/** An action's callback, run on the background executor (ProvidesNonNullFactory). */
public interface ActionHandler extends ActionCallback {
}
