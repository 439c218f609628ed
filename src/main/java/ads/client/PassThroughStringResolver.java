/*
 * String merger that ignores the first value and always returns the second.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class PassThroughStringResolver extends StringMerger {
  @Override
  public final String merge(@Nullable String str, String str2) {
    return str2;
  }
}
