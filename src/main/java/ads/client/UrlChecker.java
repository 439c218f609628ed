/*
 * Compiles the safe browsing URL patterns once and then picks, from any array of URLs, those that
 * at least one pattern matches. Every URL picked is also handed to the reporter. A URL is reported
 * at most once per call, and the patterns list never changes after construction.
 */
package ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Picks the URLs that the safe browsing config's patterns (regular expressions) cover; each one
 * picked goes into the reporter's report.
 */
public final class UrlChecker {
  public final Context context;
  public final List<Pattern> patterns = new ArrayList<>();
  public final WebViewSafeBrowsingReporter reporter;

  public UrlChecker(Context context, List<String> urlPatterns, WebViewSafeBrowsingReporter reporter) {
    this.context = context;
    this.reporter = reporter;
    // A pattern that fails to compile is logged and skipped, so one bad entry does not drop the
    // others.
    for (String pattern : urlPatterns) {
      try {
        this.patterns.add(Pattern.compile(pattern));
      } catch (PatternSyntaxException e) {
        FeatureFlagLogger.logIfDebug("Skipping a bad safe browsing URL pattern: " + pattern);
      }
    }
  }

  public final List<String> filterUrls(String[] urls) {
    List<String> picked = new ArrayList<>();
    for (String url : urls) {
      for (Pattern pattern : this.patterns) {
        // find() looks for a match anywhere in the URL, not only across the whole string; pattern
        // "ads" picks "a/ads/b".
        if (pattern.matcher(url).find()) {
          picked.add(url);
          this.reporter.addUrl(url);
          // break stops at the first matching pattern, so a URL that several patterns match is
          // picked and reported once.
          break;
        }
      }
    }
    return picked;
  }
}
