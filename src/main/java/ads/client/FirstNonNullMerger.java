/*
 * Merger that returns the first string unless it is null, otherwise the second, even if that is
 * null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class FirstNonNullMerger extends StringMerger {
    @Override
    public final String merge(@Nullable String left, String right) {
        return left != null ? left : right;
    }
}
