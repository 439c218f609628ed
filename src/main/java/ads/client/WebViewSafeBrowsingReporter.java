/*
 * Collects the resources a web view loads, with allowed request headers, and sends them as one
 * SafeBrowsing report to a configured endpoint. addResource, setClickUrl, addUrl and addClickUrl
 * fill shared state under lock. sendReport then fetches metadata for each recorded URL through the
 * signal source, copies threat types from any matches onto the matching resources, and calls
 * sendPendingReport. sendPendingReport decides from the config flags whether to post, and if so
 * serializes the request. The report object is built once in the constructor and changed in place,
 * and every send is tracked in a static list of futures wrapped with a ten-second timeout.
 */
package ads.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.internal.ServiceLocator;
import app.signature.VersionProvider;
import sdk.client.services.core.security.util.PlatformVersion;
import security.context.ContextHelperHolder;

/** Sends safebrowsing-related information from webview to the server. */
@RuntimeMarker
@ParametersAreNonnullByDefault
public final class WebViewSafeBrowsingReporter implements SafeBrowsingReporter {

  /**
   * Becomes true once any metadata response lists at least one match and is never reset; it
   * selects report type 9 and drives the needReport decision.
   */
  @VisibleForTesting
  public boolean hasMatches;
  public final Context appContext;
  public final UrlChecker urlChecker;
  /**
   * Keyed by URL in insertion order, so each resource's index equals its position when added, and
   * the array built in sendPendingReport keeps that order.
   */
  @GuardedBy("lock") public final LinkedHashMap<String, ReportResource> resourceMap;
  public final SignalSource webSecurityApi;
  public final ConfigData config;
  @GuardedBy("lock") public final SafeBrowsingReport reportRequest;
  @GuardedBy("lock") public final List<String> pendingUrls = new ArrayList<>();
  @GuardedBy("lock") public final List<String> pendingClickUrls = new ArrayList<>();
  /**
   * Guards the report, the resource map and both pending lists; getLock exposes it so code outside
   * the class can enter the same critical sections.
   */
  public final Object lock = new Object();
  /**
   * Lower-cased names of headers allowed into reports; matching in addResource ignores case
   * because both sides are lower-cased with the English locale.
   */
  public HashSet<String> headerSet = new HashSet<>();
  public boolean screenshotTaken = false;
  /**
   * Sticky: any addResource call with threat type 3 sets it, even for a URL already recorded.
   */
  public boolean blocklistHit = false;

  public WebViewSafeBrowsingReporter(
      final Context context,
      AdSizeParcel adRequest,
      final ConfigData config,
      String resourceUrl,
      SignalSource webSecurityApi) {
    // The config is checked first because every later step reads from it.
    Preconditions.checkNotNull(
        config, "SafeBrowsing config is not present.");

    // appContext is used afterwards for app state, APK version, URL checking, signal loading and
    // the HTTP client.
    this.appContext = context.getApplicationContext() != null
        ? context.getApplicationContext()
        : context;
    this.resourceMap = new LinkedHashMap<>();
    this.webSecurityApi = webSecurityApi;
    this.config = config;

    for (String header : this.config.headerNames) {
      this.headerSet.add(header.toLowerCase(Locale.ENGLISH));
    }

    // Only the exact name cookie is dropped after lower-casing, so a config listing Cookie still
    // never copies that header; set-cookie, if listed, stays.
    this.headerSet.remove("cookie".toLowerCase(Locale.ENGLISH));

    SafeBrowsingReport reportRequest = new SafeBrowsingReport();
    // Starts as type 8; sendReport switches it to 9 once any match is found.
    reportRequest.reportType = 8;
    reportRequest.url = resourceUrl;
    reportRequest.sourceUrl = resourceUrl;
    reportRequest.namedMessage = new NamedMessage();
    reportRequest.namedMessage.name = this.config.name;
    ClientInfo adRequestDetails = new ClientInfo();
    adRequestDetails.sdkVersion = adRequest.description;
    adRequestDetails.appState = ContextHelperHolder.getHelper(this.appContext).getAppState();
    long apkVersion = VersionProvider.getInstance().getApkVersion(this.appContext);
    // A version of zero or less leaves apkVersion unset.
    if (apkVersion > 0L) { adRequestDetails.apkVersion = apkVersion; }
    reportRequest.clientInfo = adRequestDetails;
    this.reportRequest = reportRequest;
    // Created last and given this reporter, so every other field is assigned before the
    // constructor hands out the reference.
    this.urlChecker = new UrlChecker(
        this.appContext, this.config.urlPatterns, this);
  }

  public static Object getLock(WebViewSafeBrowsingReporter reporter) {
    return reporter.lock;
  }

  public static SafeBrowsingReport getReportRequest(WebViewSafeBrowsingReporter reporter) {
    return reporter.reportRequest;
  }

  public static List getPendingFutures() {
    return pendingFutures;
  }

  @Override
  public final void addResource(String url,
      Map<String, String> headers, int threatType) {
    synchronized (this.lock) {
      // This is recorded before the duplicate check, so a repeated URL with type 3 still marks the
      // blocklist hit.
      if (threatType == 3) { this.blocklistHit = true; }
      // A repeated URL keeps its first entry, index and headers; only type 3 overwrites its threat
      // type. Example: adding a URL with type 1, then type 3, leaves one resource with type 3;
      // adding type 3, then type 1, keeps 3.
      if (this.resourceMap.containsKey(url)) {
        if (threatType == 3) {
          ReportResource resource = this.resourceMap.get(url);
          resource.threatType = threatType;
        }
        return;
      }

      ReportResource resource = new ReportResource();
      resource.threatType = threatType;
      // The index is the number of resources already present, so indices run 0, 1, 2 in insertion
      // order.
      resource.index = this.resourceMap.size();
      resource.url = url;
      resource.headerContainer = new RepeatedSubMessage();
      // Headers are copied only when the allow-list is non-empty and a map was passed; otherwise
      // the container gets no items.
      if (this.headerSet.size() > 0 && headers != null) {
        List<ReportHeader> headerList = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
          try {
            // Null keys and values become empty strings, so a null key matches only if the
            // allow-list holds an empty name.
            String headerName =
                header.getKey() != null ? header.getKey() : "";
            String headerValue = header.getValue() != null
                ? header.getValue()
                : "";
            String lowerCaseHeaderName =
                headerName.toLowerCase(Locale.ENGLISH);
            if (!this.headerSet.contains(lowerCaseHeaderName)) { continue; }
            ReportHeader protoHeader = new ReportHeader();
            // The report keeps the header name's original case; only the match uses the
            // lower-cased form.
            protoHeader.name = headerName.getBytes("UTF-8");
            protoHeader.value = headerValue.getBytes("UTF-8");
            headerList.add(protoHeader);
          } catch (UnsupportedEncodingException e) {
            FeatureFlagLogger.logIfDebug(
                "Cannot convert string to bytes, skip " + "header.");
          }
        }
        ReportHeader[] protoHeaders = new ReportHeader[headerList.size()];
        headerList.toArray(protoHeaders);
        resource.headerContainer.items = protoHeaders;
      }
      this.resourceMap.put(url, resource);
    }
  }

  @Override
  public final void setClickUrl(String clickString) {
    // Overwrites any earlier value, so only the last click URL set is reported.
    synchronized (this.lock) { this.reportRequest.clickUrl = clickString; }
  }

  @Override
  public final void sendReport() {
    synchronized (this.lock) {
      // Metadata is requested for the URLs known now; resources added later still go into the
      // serialized report, but get no threat types from this call.
      ListenableFuture<Map<String, String>> responseFuture =
          webSecurityApi.loadSignals(this.appContext, resourceMap.keySet());
      final ListenableFuture<Void> sendReportFuture =
          Futures.transformAsync(
              responseFuture,
              (Map<String, String> response) -> {
                try {
                  if (response != null) {
                    for (String resourceUrl : response.keySet()) {
                      String meta = response.get(resourceUrl);

                      JSONObject metaJSON = new JSONObject(meta);
                      JSONArray matchList = metaJSON.optJSONArray("matches");
                      // A response without a matches array leaves that resource's threat types as
                      // they were.
                      if (matchList == null) { continue; }
                      synchronized (lock) {
                        int len = matchList.length();
                        // getResource takes the same lock again, which Java allows because
                        // monitors are reentrant.
                        ReportResource resource = getResource(resourceUrl);
                        if (resource == null) {
                          FeatureFlagLogger.logIfDebug(
                              "Cannot find the corresponding resource object " +
                                  "for " +
                                  resourceUrl);
                          continue;
                        }
                        // Replaces earlier threat types for this URL. Example: two matches with
                        // types A and B give [A, B] and set hasMatches, while an empty matches
                        // array gives an empty array and leaves hasMatches unchanged.
                        resource.threatTypes = new String[len];
                        for (int i = 0; i < len; i++) {
                          JSONObject matchJSON = matchList.getJSONObject(i);
                          resource.threatTypes[i] =
                              matchJSON.getString("threat_type");
                        }
                        hasMatches = hasMatches || len > 0;
                      }
                    }
                  }

                  // The type moves from 8 to 9 only after a match, and nothing moves it back.
                  if (hasMatches) {
                    synchronized (lock) { reportRequest.reportType = 9; }
                  }
                  // The returned future becomes the outcome of sendReportFuture, so the post's
                  // completion completes the whole chain.
                  return sendPendingReport();
                } catch (JSONException e) {
                  if (AdLogger.getInstance()
                      .getValue(FeatureFlags.safeBrowsingErrorLogging).booleanValue()) {
                    AdsLog.debug("Failed to get SafeBrowsing metadata", e);
                  }
                  return Futures.immediateFailedFuture(
                      new Exception("Safebrowsing report transmission failed."));
                }
              },
              Singletons.backgroundExecutor);
      // Ten seconds on the shared scheduler; only this wrapped future goes into pendingFutures.
      final ListenableFuture<Void> timeoutSendReportFuture = Futures.withTimeout(
          sendReportFuture,
          10L,
          TimeUnit.SECONDS,
          scheduler);

      Futures.addCallback(sendReportFuture, new ReportFutureCallback(this, timeoutSendReportFuture), Singletons.backgroundExecutor);

      // The list is static, so futures from every reporter instance collect in one list, which
      // getPendingFutures exposes.
      pendingFutures.add(timeoutSendReportFuture);
    }
  }

  /**
   * Synchronized because sendReport calls on different instances add to it while holding different
   * locks.
   */
  public static List<Future<Void>> pendingFutures =
      Collections.synchronizedList(new ArrayList<Future<Void>>());
  /**
   * One scheduler thread serves the timeouts of all instances.
   */
  public static ScheduledExecutorService scheduler =
          Executors.newSingleThreadScheduledExecutor();

  @Override
  public final String[] filterUnsafeUrls(String[] urls) {
    return urlChecker.filterUrls(urls).toArray(new String[0]);
  }

  @Override
  public final void takeScreenshot(final View view) {
    // Nothing is captured when the config disables screenshots or one was already taken.
    if (!this.config.screenshotsEnabled) {
      return;
    }
    if (this.screenshotTaken) {
      return;
    }

    ServiceLocator.getDeviceInfo();
    Bitmap bitmap = PermissionUtil.captureViewBitmap(view);
    if (bitmap == null) {
      FeatureFlagLogger.logIfDebug("Failed to capture the webview bitmap.");
      return;
    }
    // Set only after a successful capture, so a null bitmap leaves later calls free to retry; the
    // bitmap then goes to ScreenshotTask off the main thread.
    this.screenshotTaken = true;

   PermissionUtil.runOffMainThread(new ScreenshotTask(this, bitmap));
  }

  @Override
  public final boolean canTakeScreenshot() {
    // Unlike takeScreenshot, this also requires the platform feature check to pass.
    return PlatformVersion.isFeatureSupported() && this.config.screenshotsEnabled &&
        !this.screenshotTaken;
  }

  @Override
  public final ConfigData getConfig() {
    return this.config;
  }

  @Override
  public final void onShutdown() {}

  public final void addUrl(String url) {
    synchronized (this.lock) {
      this.pendingUrls.add(url);
    }
  }

  public final void addClickUrl(String url) {
    synchronized (this.lock) {
      this.pendingClickUrls.add(url);
    }
  }

  @Nullable
  public final ReportResource getResource(String url) {
    synchronized (this.lock) {
      return this.resourceMap.get(url);
    }
  }

  // A report is sent only when the config asks for one in the current match state.
  @VisibleForTesting
  public final ListenableFuture<Void> sendPendingReport() {
    // With matches, reportOnMatches decides; with none, reportWithoutMatches decides; either way a
    // blocklist hit with reportOnBlocklistHit also sends. Example: no matches, no blocklist hit
    // and reportWithoutMatches false means no report.
    boolean needReport =
        hasMatches && this.config.reportOnMatches ||
            blocklistHit && this.config.reportOnBlocklistHit ||
            !hasMatches && this.config.reportWithoutMatches;

    if (!needReport) {
      // A skipped report still completes successfully, so the caller's chain sees no error.
      return Futures.immediateSuccessful(null);
    }
    synchronized (this.lock) {
      // The arrays are rebuilt from current state on each call, in insertion order, so every send
      // carries a fresh snapshot.
      this.reportRequest.resources = new ReportResource[resourceMap.size()];
      resourceMap.values().toArray(this.reportRequest.resources);
      this.reportRequest.urls = pendingUrls.toArray(new String[0]);
      this.reportRequest.clickUrls = pendingClickUrls.toArray(new String[0]);

      if (FeatureFlagLogger.isDebugEnabled()) {
        String url = this.reportRequest.url;
        String clickUrl = this.reportRequest.clickUrl;

        StringBuilder builder = new StringBuilder("Sending SB report\n" +
                "  url: " + url +
                "\n  clickUrl: " + clickUrl +
                "\n" +
                "  resources: \n");
        for (ReportResource resource : this.reportRequest.resources) {
          builder.append("    [");
          builder.append(resource.threatTypes.length);
          builder.append("] ");
          builder.append(resource.url);
        }
        FeatureFlagLogger.logIfDebug(builder.toString());
      }

      // Serialized inside the lock so the bytes match the snapshot just taken.
      byte[] requestData =
          ExtendableBase.toByteArray(this.reportRequest);
      String endpoint = this.config.reportUrl;
      HttpClient client = new HttpClient(this.appContext);
      // The endpoint comes from the config, and the response body is later mapped to null, so
      // callers learn only success or failure.
      ListenableFuture<String> responseFuture =
          client.requestString(
              1,
              endpoint,
              null,
              requestData);
      if (FeatureFlagLogger.isDebugEnabled()) {
        // In debug mode a PingTask also runs when the response completes.
        responseFuture.addListener(new PingTask(this), AsyncRunner.executor);
      }
      return Futures.transform(responseFuture, response -> null, Singletons.backgroundExecutor);
    }
  }
}
