/*
 * Turns a network response's headers into a CacheEntry whose freshness deadlines are measured from
 * the local clock at parse time.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads the caching headers of a response into a cache entry. */
public final class CacheHeaderParser {

  /**
   * Returns null when the response must not be cached (Cache-Control no-cache or no-store).
   * max-age (with stale-while-revalidate) wins over Expires; with neither, the entry is stale at once.
   */
  @Nullable
  public static CacheEntry parseCacheHeaders(NetworkResponse response) {
    long now = System.currentTimeMillis();
    Map<String, String> headers = response.headers;
    long serverDate = parseDate(headers.get("Date"));
    long expires = parseDate(headers.get("Expires"));
    long softTtl = 0;
    long ttl = 0;
    boolean hasMaxAge = false;
    boolean mustRevalidate = false;
    long maxAge = 0;
    long staleWhileRevalidate = 0;
    String cacheControl = headers.get("Cache-Control");
    if (cacheControl != null) {
      // Each directive is trimmed, so "public, max-age=60" matches. A later max-age overrides an
      // earlier one, and no-cache or no-store returns null even after other directives.
      for (String token : cacheControl.split(",", 0)) {
        token = token.trim();
        if (token.equals("no-cache") || token.equals("no-store")) {
          return null;
        } else if (token.startsWith("max-age=")) {
          // 8 and 23 are the lengths of the two directive prefixes; an unreadable number such as
          // max-age=abc counts as 0.
          maxAge = parseSeconds(token.substring(8));
          hasMaxAge = true;
        } else if (token.startsWith("stale-while-revalidate=")) {
          staleWhileRevalidate = parseSeconds(token.substring(23));
        } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
          mustRevalidate = true;
        }
      }
    }
    if (hasMaxAge) {
      // Example: max-age=60 and stale-while-revalidate=30 give softTtl now+60000 and ttl
      // now+90000. Adding must-revalidate drops the stale window, so both become now+60000.
      softTtl = now + maxAge * 1000;
      ttl = mustRevalidate ? softTtl : softTtl + staleWhileRevalidate * 1000;
    } else if (serverDate > 0 && expires >= serverDate) {
      // Only the server's Expires minus Date span is used, so a skewed device clock does not
      // change it: Date 10:00:00 and Expires 10:05:00 give now+300000. With no Date, or with
      // Expires before Date, both stay 0.
      softTtl = now + (expires - serverDate);
      ttl = softTtl;
    }
    CacheEntry entry = new CacheEntry();
    entry.data = response.data;
    entry.etag = headers.get("ETag");
    entry.serverDate = serverDate;
    entry.lastModified = parseDate(headers.get("Last-Modified"));
    entry.softTtl = softTtl;
    entry.ttl = ttl;
    entry.headers = headers;
    entry.allHeaders = response.allHeaders;
    return entry;
  }

  private static long parseSeconds(String value) {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Parses an RFC 1123 date, or gives 0 for a missing or unreadable one. */
  private static long parseDate(@Nullable String value) {
    if (value == null) {
      return 0;
    }
    // A fresh formatter on each call, since SimpleDateFormat is not thread-safe; GMT and Locale.US
    // match the English day and month names in HTTP dates.
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    try {
      return format.parse(value).getTime();
    } catch (ParseException e) {
      CacheLog.log("Unparseable date: %s", value);
      return 0;
    }
  }
}
