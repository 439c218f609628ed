package ads.client;

public final class ResolvablePredicate implements Predicate {
  public static final Predicate INSTANCE = new ResolvablePredicate();

  @Override
  public final boolean isEnabled(int version) {
    return PolicyRegistry.INSTANCE.findPolicy(version) != null;
  }
}
