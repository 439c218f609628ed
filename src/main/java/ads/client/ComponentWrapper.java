/*
 * Holds one WrappedComponent, fixed at construction, in a public final field.
 */
package ads.client;

/** Wraps the component that ComponentWrapperProvider's provider yields. */
public final class ComponentWrapper {
    public final WrappedComponent component;

    public ComponentWrapper(WrappedComponent component) {
        this.component = component;
    }
}
