package ads.client;

/**
 * Enables an id only if ConnectionType.forNumber recognizes it, returning false for unknown
 * numbers.
 */
public final class ValidIdFilter implements FlagChecker {
    public static final FlagChecker instance = new ValidIdFilter();

    @Override
    public final boolean isEnabled(int id) {
        return NetworkInfoProto.ConnectionType.forNumber(id) != null;
    }
}
