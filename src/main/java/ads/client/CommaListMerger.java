/*
 * Joins two comma-separated lists with a single comma after stripping stray commas from the ends
 * of each.
 */
package ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CommaListMerger extends StringMerger {
    /**
     * Strips leading and trailing commas; returns null if nothing but commas remain.
     */
    @Nullable
    public static String trimCommas(@Nullable String input) {
        // Null and "" are returned unchanged, so null stays null.
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        int b = 0;
        int e = input.length();
        while (b < input.length() && input.charAt(b) == ',') {
            b++;
        }
        while (e > 0 && input.charAt(e - 1) == ',') {
            e--;
        }
        // The indices cross only when every character is a comma: ",," gives b=2 and e=0, so the
        // result is null.
        if (e < b) {
            return null;
        }
        // When nothing was stripped, the same input instance is returned.
        if (b == 0 && e == input.length()) {
            return input;
        }
        return input.substring(b, e);
    }

    @Override
    public final String merge(@Nullable String existing, String latest) {
        String existingTrimmed = trimCommas(existing);
        latest = trimCommas(latest);
        // If one side is empty after trimming, the other trimmed side is returned, and that side
        // may itself be null.
        if (TextUtils.isEmpty(existingTrimmed)) {
            return latest;
        }
        if (TextUtils.isEmpty(latest)) {
            return existingTrimmed;
        }
        int capacity = String.valueOf(existingTrimmed).length() + 1 + String.valueOf(latest).length();
        StringBuilder stringBuilder = new StringBuilder(capacity);
        // Example: existing ",a," and latest "b,," trim to "a" and "b" and merge to "a,b".
        stringBuilder.append(existingTrimmed);
        stringBuilder.append(",");
        stringBuilder.append(latest);
        return stringBuilder.toString();
    }
}
