/*
 * Only accessors, no setters; each implementation decides where the type and amount come from.
 */
package app.vendor.sdk.core.api.reward;

/** A reward as the publisher's API gives it, from which RewardItem copies type and amount. */
public interface RewardSource {
    String getType();

    int getAmount();
}
