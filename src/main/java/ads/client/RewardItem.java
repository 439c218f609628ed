/*
 * Parcelable reward made of a type string and an integer amount. It can be built from a
 * RewardSource, from explicit values, or from the first object of a JSON array. Equality and
 * hashing use both fields, and writeToParcel writes them as fields 2 and 3.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

import app.vendor.sdk.core.api.reward.RewardSource;
import app.signature.internal.ObjectUtils;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class RewardItem extends ParcelableBase {

  public static final Parcelable.Creator<RewardItem> CREATOR = new RewardItemCreator();
  public final int amount;
  public final String type;

  public RewardItem(RewardSource source) {
    this(source.getType(), source.getAmount());
  }

  public RewardItem(String type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  @Nullable
  public static RewardItem fromJsonArray(JSONArray jsonArray) throws JSONException {
    // A null or empty array gives null rather than a reward.
    if (jsonArray == null || jsonArray.length() == 0) {
      return null;
    }

    // Only element 0 is read; missing keys fall back to the optString and optInt defaults, but a
    // non-object at index 0 throws JSONException.
    return new RewardItem(jsonArray.getJSONObject(0).optString("rb_type"),
        jsonArray.getJSONObject(0).optInt("rb_amount"));
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || !(obj instanceof RewardItem)) {
      return false;
    }

    RewardItem rewardItem = (RewardItem) obj;
    return ObjectUtils.equal(this.type, rewardItem.type) && ObjectUtils.equal(this.amount, rewardItem.amount);
  }

  @Override
  public final int hashCode() {
    return ObjectUtils.hash(this.type, this.amount);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned here goes to finishObjectHeader after fields 2 and 3, bracketing them
    // as one object.
    int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, this.type, false);
    ParcelWriter.writeInt(parcel, 3, this.amount);
    ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
