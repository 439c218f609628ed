package ads.client;

/**
 * The extras an ad slot carries (AdRequestBuilder2.setExtras, AdSlot.extras). Nothing in the tree
 * sets or reads a member of it, so it holds none.
 */
public final class AdExtras {}
