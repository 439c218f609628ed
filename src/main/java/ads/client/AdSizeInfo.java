/*
 * Holds one parsed size and reads a JSON array of sizes with Android's streaming JsonReader.
 */
package ads.client;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One size of an ad response's "ad_sizes" or "container_sizes": a width and height in dp, or a
 * placeholder (AdSizeFactory turns it into AdSizeAdapter.PLACEHOLDER).
 */
public final class AdSizeInfo {
    public final int width;
    public final int height;
    public final boolean placeholder;

    public AdSizeInfo(int width, int height, boolean placeholder) {
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
    }

    /** Reads an array of {"width", "height", "placeholder"} objects; other names are skipped. */
    public static List<AdSizeInfo> readList(JsonReader reader) throws IOException {
        // The reader must be positioned at the array's start, and on return it is past the array's
        // end.
        List<AdSizeInfo> sizes = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // These are reset for each object, so a missing name gives 0 or false: {"width": 320}
            // yields 320, 0, false.
            int width = 0;
            int height = 0;
            boolean placeholder = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A name repeated within one object keeps its last value, and a value of the wrong
                // type makes the reader throw.
                if ("width".equals(name)) {
                    width = reader.nextInt();
                } else if ("height".equals(name)) {
                    height = reader.nextInt();
                } else if ("placeholder".equals(name)) {
                    placeholder = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            sizes.add(new AdSizeInfo(width, height, placeholder));
        }
        reader.endArray();
        return sizes;
    }
}
