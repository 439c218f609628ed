/*
 * Flag checker that accepts only numbers mapping to a known blocked reason.
 */
package ads.client;

public final class ValidityPredicate implements FlagChecker {
    public static final FlagChecker INSTANCE = new ValidityPredicate();

    @Override
    public final boolean isEnabled(int i) {
        return AdBlockInfo.BlockedReason.forNumber(i) != null;
    }
}
