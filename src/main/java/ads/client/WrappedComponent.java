package ads.client;

/** A component that ComponentWrapperProvider wraps in a ComponentWrapper. */
public interface WrappedComponent {
}
