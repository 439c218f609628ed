/*
 * Parcelable carrier of a request URL and its headers, which are stored as two parallel arrays of
 * names and values. fromUrlAndHeaders builds it from a Request, writeToParcel serializes the three
 * fields, and StringsDataCreator serves as the creator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import java.util.Map;
import java.util.Set;

@RuntimeMarker
public final class UrlHeaders extends ParcelableBase
{
    public static final Parcelable.Creator<UrlHeaders> CREATOR;
    public final String url;
    public final String[] values;
    public final String[] names;

    static {
        CREATOR = new StringsDataCreator();
    }

    public UrlHeaders(final String url, final String[] names, final String[] values) {
        this.url = url;
        this.names = names;
        this.values = values;
    }

    public static UrlHeaders fromUrlAndHeaders(final Request<?> request) {
        final Map headers = request.getHeaders();
        final int size = headers.size();
        final String[] names = new String[size];
        final String[] values = new String[size];
        // One shared index fills both arrays, so names[i] and values[i] always stay paired, and an
        // empty header map gives zero-length arrays.
        int n = 0;
        for (final Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            names[n] = (String)entry.getKey();
            values[n] = (String)entry.getValue();
            ++n;
        }
        return new UrlHeaders(request.getUrl(), names, values);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The fields go out with ids 1, 2 and 3 between beginHeader and finishHeader, and
        // finishHeader takes the position that beginHeader returned.
        final int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.url, false);
        ParcelWriter.writeStringArray(parcel, 2, this.names, false);
        ParcelWriter.writeStringArray(parcel, 3, this.values, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
