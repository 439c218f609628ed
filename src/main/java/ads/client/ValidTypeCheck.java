package ads.client;

public final class ValidTypeCheck implements Predicate {
    public static final Predicate INSTANCE = new ValidTypeCheck();

    @Override
    public final boolean isEnabled(int i) {
        return SignalsMessage.SignalType.forNumber(i) != null;
    }
}
