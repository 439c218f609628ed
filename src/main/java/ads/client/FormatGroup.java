/*
 * Group of at least one Format, looked up by position or by identity, with element-wise equality
 * and a lazily cached hash.
 */
package ads.client;

import java.util.Arrays;

public final class FormatGroup {
    public int cachedHashCode;
    public final Format[] formats;
    public final int length;

    public FormatGroup(Format... formats) {
        Preconditions.checkArgument(formats.length > 0);
        // The array is kept as passed; changing it afterwards would leave the cached hash out of
        // step with equals.
        this.formats = formats;
        this.length = formats.length;
    }

    public final Format getTrackGroup(int index) {
        return this.formats[index];
    }

    // Matches by identity, not by equals().
    public final int indexOf(Format format) {
        int i = 0;
        while (true) {
            Format[] formatArr = this.formats;
            if (i >= formatArr.length) {
                return -1;
            }
            if (format == formatArr[i]) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FormatGroup.class == obj.getClass()) {
            FormatGroup formatGroup = (FormatGroup) obj;
            if (this.length == formatGroup.length && Arrays.equals(this.formats, formatGroup.formats)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            // For one format of hash h, Arrays.hashCode gives 31 + h, so this stores 558 + h; a
            // sum of 0 is computed again on each call.
            this.cachedHashCode = Arrays.hashCode(this.formats) + 527;
        }
        return this.cachedHashCode;
    }
}
