/*
 * Reads one JSON object from a JsonReader into fixed response fields: no-fill URLs, refresh
 * interval, two query ids, response code and latency. Keys it does not recognise are skipped. Any
 * key missing from the input keeps its default.
 */
package ads.client;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ResponseMetadata {
    public final List<String> noFillUrls;
    public final int refreshInterval;
    public final String gwsQueryId;
    public final String analyticsQueryAdEventId;
    public final int responseCode;
    public final long latency;

    public ResponseMetadata(JsonReader reader) throws IOException {
        // The defaults are an empty list, empty strings and 0. For example, an input of {}
        // produces all of them.
        List<String> emptyList = Collections.emptyList();
        reader.beginObject();
        String str = "";
        String str2 = str;
        long j = 0;
        int i = 0;
        int i2 = 0;
        // If a key appears twice, the later value wins. For example,
        // {"response_code":1,"response_code":2} gives responseCode 2.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if ("nofill_urls".equals(nextName)) {
                emptyList = JsonUtils.readStringList(reader);
            } else if ("refresh_interval".equals(nextName)) {
                i2 = reader.nextInt();
            } else if ("gws_query_id".equals(nextName)) {
                str = reader.nextString();
            } else if ("analytics_query_ad_event_id".equals(nextName)) {
                str2 = reader.nextString();
            } else if ("response_code".equals(nextName)) {
                i = reader.nextInt();
            } else if ("latency".equals(nextName)) {
                j = reader.nextLong();
            } else {
                // skipValue also consumes nested objects and arrays, so unknown keys of any shape
                // do not derail the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        this.noFillUrls = emptyList;
        this.refreshInterval = i2;
        this.gwsQueryId = str;
        this.analyticsQueryAdEventId = str2;
        this.responseCode = i;
        this.latency = j;
    }
}
