/*
 * Flag check that accepts exactly the integers SignalType.forNumber recognizes; INSTANCE is one
 * shared, stateless copy.
 */
package ads.client;

public final class ValidTypeCheck implements FlagChecker {
    public static final FlagChecker INSTANCE = new ValidTypeCheck();

    @Override
    public final boolean isEnabled(int i) {
        return SignalsMessage.SignalType.forNumber(i) != null;
    }
}
