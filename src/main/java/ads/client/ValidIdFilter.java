package ads.client;

public final class ValidIdFilter implements IdPredicate {
    public static final IdPredicate instance = new ValidIdFilter();

    @Override
    public final boolean isEnabled(int id) {
        return NetworkInfoProto.ConnectionType.fromValue(id) != null;
    }
}
