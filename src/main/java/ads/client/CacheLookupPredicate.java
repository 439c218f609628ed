package ads.client;

/** Accepts the numbers that map to a {@link NetworkType} value. */
public final class CacheLookupPredicate implements FlagChecker {

  public static final FlagChecker instance = new CacheLookupPredicate();

  @Override
  public final boolean isEnabled(int networkTypeCode) {
    // Codes with no matching NetworkType value are rejected.
    return NetworkInfoProto.NetworkType.forNumber(networkTypeCode) != null;
  }
}
