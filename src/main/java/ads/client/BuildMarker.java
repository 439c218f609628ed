package ads.client;

/** The marker argument of NativeAdConfig's second constructor, which MediationBuilder passes as null. */
public final class BuildMarker {
}
