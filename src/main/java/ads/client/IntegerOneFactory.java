/*
 * Stateless factory whose shared instance returns the boxed Integer 1 from every get call.
 */
package ads.client;

public final class IntegerOneFactory implements Factory {

    public static final IntegerOneFactory INSTANCE = new IntegerOneFactory();

    public static IntegerOneFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return 1;
    }
}
