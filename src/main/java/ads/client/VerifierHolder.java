/*
 * isEnabled is true only when ConnectionState.forNumber maps the number to a state, and false when
 * it returns null; INSTANCE is shared.
 */
package ads.client;

/** The verifier of ConnectionStatus.ConnectionState: a number is valid when it names a state. */
public final class VerifierHolder implements FlagChecker {
    public static final FlagChecker INSTANCE = new VerifierHolder();

    @Override
    public final boolean isEnabled(int number) {
        return ConnectionStatus.ConnectionState.forNumber(number) != null;
    }
}
