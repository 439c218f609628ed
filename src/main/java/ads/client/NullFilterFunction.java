package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * A function that removes all null references from a {@link List} returning a {@link List} with
 * the non-null values.
 */
public final class NullFilterFunction implements Mapper {
  public static final Mapper INSTANCE = new NullFilterFunction();

  @Override
  public final Object apply(Object o) {
    // The input must be a List, or this throws ClassCastException. Non-null elements keep their
    // order in a new list, and the input is not changed.
    List<NativeAdImageParcel> images = (List<NativeAdImageParcel>) o;
    List<NativeAdImageParcel> result = new ArrayList<NativeAdImageParcel>();
    for (NativeAdImageParcel image : images) {
      if (image != null) {
        result.add(image);
      }
    }
    return result;
  }

}
