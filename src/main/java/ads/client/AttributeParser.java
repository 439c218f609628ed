/*
 * Turns an ad view's XML attributes into ad sizes and an ad unit id, throwing
 * IllegalArgumentException for anything missing or malformed. parseSizes reads adSize or adSizes
 * depending on the multiple flag, splits the value on commas, and parses each entry with
 * parseSize. getAttribute finds each attribute by name.
 */
package ads.client;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.core.AdSizeAdapter;
import app.ads.core.OptionsFactory;

/**
 * Reads the ad view's layout attributes: adSize (or adSizes, a comma-separated list, for a view
 * that takes several) and adUnitId. A size is FLUID or WIDTHxHEIGHT.
 */
public final class AttributeParser {
    public final AttributeSet attributeSet;

    public AttributeParser(Context context, AttributeSet attributeSet) {
        this.attributeSet = attributeSet;
    }

    public final AdSizeAdapter[] parseSizes(boolean multiple) {
        String adSize = getAttribute("adSize");
        String adSizes = getAttribute("adSizes");
        // Setting both attributes is rejected even though only one of them would be read.
        if (adSize != null && adSizes != null) {
            throw new IllegalArgumentException("The attributes adSize and adSizes cannot be used at the same time.");
        }
        String value = multiple ? adSizes : adSize;
        if (value == null) {
            throw new IllegalArgumentException(multiple ? "Required XML attribute \"adSizes\" was missing." : "Required XML attribute \"adSize\" was missing.");
        }
        // The split also removes spaces around commas: "320x50 , FLUID" gives ["320x50", "FLUID"].
        String[] entries = value.split("\\s*,\\s*");
        // With multiple false, a value such as "320x50,FLUID" throws here.
        if (!multiple && entries.length != 1) {
            throw new IllegalArgumentException("The adSize XML attribute holds one size: " + value);
        }
        AdSizeAdapter[] sizes = new AdSizeAdapter[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // trim removes spaces at the two ends of the whole value, which the split leaves in
            // place.
            sizes[i] = parseSize(entries[i].trim());
        }
        return sizes;
    }

    public final String parseAdUnitId() {
        String adUnitId = getAttribute("adUnitId");
        if (adUnitId == null) {
            throw new IllegalArgumentException("Required XML attribute \"adUnitId\" was missing.");
        }
        return adUnitId;
    }

    private static AdSizeAdapter parseSize(String entry) {
        // The entry must equal FLUID exactly, in upper case.
        if ("FLUID".equals(entry)) {
            return AdSizeAdapter.FLUID;
        }
        // The split is on lowercase x only: "320x50" gives width 320 and height 50, while "320X50"
        // and "320x50x1" both fail.
        String[] dimensions = entry.split("x");
        if (dimensions.length == 2) {
            try {
                return OptionsFactory.create(Integer.parseInt(dimensions[0]), Integer.parseInt(dimensions[1]), entry);
            } catch (NumberFormatException e) {
                // Falls through to the error below.
            }
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + entry);
    }

    /** The attribute of that name, whatever its namespace; null if the layout does not set it. */
    private String getAttribute(String name) {
        // The first attribute with a matching name is the one returned.
        for (int i = 0; i < attributeSet.getAttributeCount(); i++) {
            if (name.equals(attributeSet.getAttributeName(i))) {
                return attributeSet.getAttributeValue(i);
            }
        }
        return null;
    }
}
