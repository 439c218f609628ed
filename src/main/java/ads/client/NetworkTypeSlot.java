package ads.client;

/** {@link TypedSlot} for {@link NetworkState.NetworkType} values. */
public final class NetworkTypeSlot implements TypedSlot<NetworkInfoProto.NetworkType> {}
