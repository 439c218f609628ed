/*
 * Immutable reward with a type string and an integer amount, exposed through the RewardItemStub
 * getters and compared on both fields.
 */
package ads.client;

import app.signature.internal.ObjectUtils;

@RuntimeMarker
public final class RewardSpec extends RewardItemStub {

  public final int amount;

  public final String type;

  public RewardSpec(String str, int amount) {
    this.type = str;
    this.amount = amount;
  }

  @Override
  public final boolean equals(Object obj) {
    // Anything that is not a RewardSpec, including a RewardItem with the same values, is never
    // equal.
    if (obj == null || !(obj instanceof RewardSpec)) {
      return false;
    }

    RewardSpec rewardItemParcel = (RewardSpec) obj;
    return ObjectUtils.equal(this.type, rewardItemParcel.type) &&
        ObjectUtils.equal(this.amount, rewardItemParcel.amount);
  }

  @Override
  public final int getAmount() {
    return this.amount;
  }

  @Override
  public final String getType() {
    return this.type;
  }
}
