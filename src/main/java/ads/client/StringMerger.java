/*
 * Base for combining a nullable first string with a second; three shared instances are held as
 * constants, including the first-non-null and comma-list mergers.
 */
package ads.client;

import androidx.annotation.Nullable;

@RuntimeMarker
public abstract class StringMerger {

    @RuntimeMarker
    public static final StringMerger DEFAULT_MERGER = new PassThroughStringResolver();

    @RuntimeMarker
    public static final StringMerger FIRST_NON_NULL_MERGER = new FirstNonNullMerger();

    @RuntimeMarker
    public static final StringMerger COMMA_MERGER = new CommaListMerger();

    public abstract String merge(@Nullable String str, String str2);
}
