/*
 * A holder for one constant; the private constructor keeps it from being instantiated.
 */
package app.signature;

/** The settings of a request to the host's services. */
public final class ServiceConfig {
    /** The flags a new service request starts with: none. */
    public static final int DEFAULT_FLAGS = 0;

    private ServiceConfig() {}
}
