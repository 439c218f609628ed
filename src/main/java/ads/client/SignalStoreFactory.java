package ads.client;

/**
 * Makes a new, empty signal store on every call (the component memoizes it).
 */
public final class SignalStoreFactory implements Factory<SignalStore> {

    public static SignalStoreFactory create() {
        return new SignalStoreFactory();
    }

    @Override
    public final SignalStore get() {
        return new SignalStore();
    }
}
