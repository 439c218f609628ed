package ads.client;

/**
 * AdBlockInfo.BlockedReason's value map. Declares no members of its own; it only fills the
 * TypedSlot<AdBlockInfo.BlockedReason> type.
 */
public final class BlockedReasonLookup implements TypedSlot<AdBlockInfo.BlockedReason> {
}
