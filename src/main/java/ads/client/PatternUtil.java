/*
 * Tests a value against a regex that is either passed in or read from the MATCH_PATTERN flag.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import java.util.regex.Pattern;

@RuntimeMarker
public final class PatternUtil {
    public static boolean matchesConfiguredPattern(String pattern) {
        return isPatternMatched(AdLogger.getInstance().getValue(AdFlags.MATCH_PATTERN), pattern);
    }

    public static boolean isPatternMatched(String pattern, String value) {
        if (pattern != null && value != null) {
            try {
                // The whole value must match, so "ab" fails on "abc"; a bad pattern throws, is
                // logged and yields false, and a null argument also gives false.
                return Pattern.matches(pattern, value);
            } catch (RuntimeException e) {
                ServiceLocator.getEventLog().logError(e, "NonagonUtil.isPatternMatched");
                return false;
            }
        }
        return false;
    }
}
