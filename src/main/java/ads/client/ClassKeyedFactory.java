/*
 * Contract for combining a registration set into one primitive, with the class it produces
 * reported separately.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Wraps the primitives of a keyset into one primitive of the target class.
 */
public interface ClassKeyedFactory<P> {
    Class<P> getTargetClass();

    P createInstance(RegistrationSet<P> registrations) throws GeneralSecurityException;
}
