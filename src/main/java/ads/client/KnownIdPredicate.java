/*
 * Flag check that passes a number only when CheckResult.forNumber maps it to a non-null value.
 */
package ads.client;

public final class KnownIdPredicate implements FlagChecker {
    public static final FlagChecker INSTANCE = new KnownIdPredicate();

    @Override
    public final boolean isEnabled(int value) {
        return CheckResult.forNumber(value) != null;
    }
}
