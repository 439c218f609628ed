package ads.client;

/**
 * Subclass whose constructor ignores its argument and passes 0 to the base class.
 */
public class IntBackedStub extends ErrorCodeException {

    public IntBackedStub(int e) {
        super(0);
    }
}
