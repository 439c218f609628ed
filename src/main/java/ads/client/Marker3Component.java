/*
 * Factory keyed by the Marker3 class that creates a Marker3Impl for each registration set it is
 * given; the impl ignores the set. The static block creates a logger and discards it.
 */
package ads.client;

import java.util.logging.Logger;

public final class Marker3Component implements ClassKeyedFactory {
    static {
        Logger.getLogger(Marker3Component.class.getName());
    }

    public static final class Marker3Impl implements Marker3 {
        public Marker3Impl(RegistrationSet<Marker3> set) {
        }
    }


    @Override
    public final Class<Marker3> getTargetClass() {
        return Marker3.class;
    }

    @Override
    public final Object createInstance(RegistrationSet set) {
        return new Marker3Impl(set);
    }
}
