/*
 * Collects the Android helpers an ad runtime relies on. It builds and caches a user-agent string,
 * and turns Bundles, Maps, Collections and arrays into org.json values through converters that
 * call each other recursively. It also parses URL query strings, measures and captures views,
 * checks visibility, lock-screen and foreground state, and reads consent values from shared
 * preferences. Most helpers are static, while the instance holds the shared state: the cached user
 * agent guarded by userAgentLock, two lazily compiled regex caches, and flags that stop each
 * broadcast receiver from being registered twice. getUserAgent is the hub that applyUserAgent and
 * configureConnection go through, and several branches depend on feature flags read from
 * AdLogger.getInstance().
 */
package ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.impl.R;

import app.signature.util.ErrorReporter;
import sdk.client.services.core.security.util.PlatformVersion;
import app.signature.util.StreamUtil;
import ads.signals.internal.ServiceLocator;
import security.context.ContextHelperHolder;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods used by the Mobile Ads SDK.
 */
@Keep
public final class PermissionUtil {
    /**
     * Bound to the main looper. getUserAgent posts its UserAgentTask through this handler when it
     * is called off the main thread and no user agent has been built yet.
     */
    public static final Handler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    /**
     * Full user agent after the first successful build, and null until then. getUserAgent reads
     * and writes it only while holding userAgentLock. setUserAgent also writes it directly.
     */
    @GuardedBy("userAgentLock") public String userAgent;
    /**
     * Compiled allowlist regex that matchesPattern reuses as long as the flag's regex string stays
     * the same.
     */
    public AtomicReference<Pattern> whitelistPattern = new AtomicReference<>(null);
    /**
     * Compiled blocklist regex, cached and reused the same way as whitelistPattern.
     */
    public AtomicReference<Pattern> blacklistPattern = new AtomicReference<>(null);
    public boolean enabled = true;
    /**
     * Monitor for userAgent. getUserAgent also waits on it while another thread supplies the user
     * agent.
     */
    public final Object userAgentLock = new Object();
    /**
     * Set once registerUserPresentReceiver has registered its receiver. Nothing here resets it, so
     * every later call returns false.
     */
    public boolean userPresentRegistered = false;
    /**
     * Same single-registration guard, used for the debug-logging receiver.
     */
    public boolean debugLoggingRegistered = false;

    /**
     * Goes through getUserAgent, so every WebView configured here gets the same cached string,
     * including the " (Mobile; ...)" suffix.
     */
    public final void applyUserAgent(Context context, String webViewUserAgent, WebSettings settings) {
        settings.setUserAgentString(getUserAgent(context, webViewUserAgent));
    }

    /**
     * Hands each element to addToJsonArray, so nested Bundles, Maps, Collections and arrays become
     * nested JSON. An empty collection yields an empty JSONArray.
     */
    public final JSONArray toJsonArray(Collection<?> collection) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        Iterator<?> iterator = collection.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            addToJsonArray(jsonArray, o);
        }

        return jsonArray;
    }
    /**
     * First tries the intent unchanged. If that throws anything, it adds FLAG_ACTIVITY_NEW_TASK
     * and tries once more, and a second failure propagates to the caller. The flag stays on the
     * caller's intent afterwards.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    /**
     * Uses ASCII arithmetic: 'B' (66) gives 66 - 65 + 10 = 11, 'f' (102) gives 102 - 97 + 10 = 15,
     * and '7' (55) gives 55 - 48 = 7. Any other character throws, and parseQueryParameters catches
     * that to skip a malformed escape.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        } else if (c >= 'A' && c <= 'F') {
            return c - 65 + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        } else {
            throw new IllegalArgumentException("Invalid Hex.");
        }
    }
    /**
     * The options argument is not read. A null bundle gives null, and a JSONException from the
     * conversion is logged and also gives null, so callers must handle null in both cases.
     */
    public final JSONObject toJsonObject(@Nullable Bundle params, JSONObject options) {
        try {
            return params == null ? null : convertBundle(params);
        } catch (JSONException e) {
            AdsLog.error("Error converting Bundle to JSON", e);
            return null;
        }
    }

    /**
     * Fills a fresh DisplayMetrics from the window manager's default display, in pixels.
     */
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
    public static PopupWindow createPopupWindow(View contentView, int width, int height, boolean focusable) {
        return new PopupWindow(contentView, width, height, false);
    }

    /**
     * Registers with the application context so the receiver is not tied to the Activity that
     * asked for it. Returns true only for the call that actually registered.
     */
    public final boolean registerUserPresentReceiver(Context baseContext) {
        if (this.userPresentRegistered) {
            return false;
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.USER_PRESENT");
            filter.addAction("android.intent.action.SCREEN_OFF");
           
            BroadcastReceiver receiver = new ScreenStateReceiver(this);
            Context context = baseContext.getApplicationContext();
            context.registerReceiver(receiver, filter);
            this.userPresentRegistered = true;
            return true;
        }
    }
    /**
     * Same pattern as registerUserPresentReceiver: it registers on the application context, and
     * only the first call returns true.
     */
    public final boolean registerDebugLoggingReceiver(Context context) {
        if (this.debugLoggingRegistered) {
            return false;
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.ads.intent.DEBUG_LOGGING_ENABLEMENT_CHANGED");
           
            BroadcastReceiver receiver = new DebugLoggingReceiver(this);
            Context enabledStatusReceiver = context.getApplicationContext();
            enabledStatusReceiver.registerReceiver(receiver, filter);
            this.debugLoggingRegistered = true;
            return true;
        }
    }

    /**
     * Static access to the monitor that getUserAgent synchronizes and waits on.
     */
    public static Object getUserAgentLock(PermissionUtil util) {return util.userAgentLock;}
    /**
     * Reads 2048-char chunks until read returns -1, then returns everything joined. The reader is
     * not closed here.
     */
    public static String readStream(InputStreamReader isr) throws IOException {
        StringBuilder sb = new StringBuilder(8192);
        char[] cb = new char[2048];
        while (true) {
            int amt = isr.read(cb);
            if (amt != -1) {
                sb.append(cb, 0, amt);
            } else {
                return sb.toString();
            }
        }
    }
    /**
     * Each key goes through putIntoJson, so values that are themselves Bundles are converted
     * recursively into nested JSONObjects.
     */
    public final JSONObject convertBundle(Bundle nestedParams) throws JSONException {
        JSONObject nestedJson = new JSONObject();
        Iterator iterator = nestedParams.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            putIntoJson(nestedJson, key, nestedParams.get(key));
        }
        return nestedJson;
    }
    // Define the method to set the userAgent field for the PermissionUtil class
    public static String setUserAgent(PermissionUtil util, String agent) {
        // Set the userAgent field for the PermissionUtil object
        util.userAgent = agent;
        // Returns the stored string so the call can be used as an expression.
        return agent;
    }
   

   
   
   
    // Define the method to open a URL in a browser
    @TargetApi(18)
    public static void openBrowser(Context context, Uri url) {
        // Opens a plain ACTION_VIEW intent. Only ActivityNotFoundException is caught and logged,
        // so other launch failures reach the caller.
        try {
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
            Bundle extras = new Bundle();
            launchBrowser.putExtras(extras);
            // Adds the Custom Tabs session key and the application id to the intent's own extras
            // before launch.
            PermissionUtil.addBrowserExtras(context, launchBrowser);
            extras.putString("com.android.browser.application_id", context.getPackageName());
            context.startActivity(launchBrowser);
            AdsLog.debug("Opening " + url.toString() + " in a new browser.");
        } catch (ActivityNotFoundException e) {
            AdsLog.error("No browser is found.", e);
        }
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void addBrowserExtras(Context context, Intent intent) {
        // A null intent is ignored rather than throwing.
        if (intent == null) {
            return;


        }
        // Bundle.putBinder exists only from API 18, hence the version check. Having the Custom
        // Tabs session key present, even with a null binder, asks a browser that supports Custom
        // Tabs to open the link as one.
        if (PlatformVersion.isAtLeastJellyBeanMr2()) {
            Bundle extras;
            // Starts from the existing extras so they are kept. Intent.getExtras returns a copy,
            // which is why putExtras at the end is needed to write the changes back.
            if (intent.getExtras() != null) {
                extras = intent.getExtras();
            } else {
                extras = new Bundle();
            }
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            extras.putString("com.android.browser.application_id", context.getPackageName());
            intent.putExtras(extras);
        }
    }

    /**
     * Splits the Content-Type header into MIME type and charset. For "text/html; charset=UTF-8"
     * the first part gives "text/html" and the later parameter gives "UTF-8". With no header both
     * stay "", and the body stream is passed to createWebResourceResponse unread.
     */
    public static WebResourceResponse toWebResourceResponse(HttpURLConnection connection) throws IOException {
        ServiceLocator.getDeviceInfo();
        String contentType = connection.getContentType();
        String charset = "";
        String mimeType = TextUtils.isEmpty(contentType) ? "" : contentType.split(";")[0].trim();
        ServiceLocator.getDeviceInfo();
        String contentTypeHeader = connection.getContentType();
        if (!TextUtils.isEmpty(contentTypeHeader)) {
            String[] parts = contentTypeHeader.split(";");
            // A header with a single part has no parameters, so the charset stays "".
            if (parts.length != 1) {
                for (int i = 1; i < parts.length; i++) {
                    if (parts[i].trim().startsWith("charset")) {
                        // A bare "charset" token splits into one element and is skipped, so the
                        // search goes on to later parameters.
                        String[] pair = parts[i].trim().split("=");
                        if (pair.length > 1) {
                            charset = pair[1].trim();
                            break;
                        }
                    }
                }
            }
        }
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        Map<String, String> headers = new HashMap<>(headerFields.size());
        // Keep only the first value of each named header
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // HttpURLConnection reports the status line under a null key, so that entry is
            // dropped, as are headers with no values.
            if (entry.getKey() != null && entry.getValue() != null && entry.getValue().size() > 0) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        // For error status codes HttpURLConnection.getInputStream throws, and that IOException
        // leaves this method.
        return ServiceLocator.getOsVersion().createWebResourceResponse(mimeType, charset,
                connection.getResponseCode(), connection.getResponseMessage(), headers, connection.getInputStream());
    }

    @Nullable
    public static WebResourceResponse fetchMraidJs(Context context, String userAgent, String mraidJsUrl) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("User-Agent", ServiceLocator.getDeviceInfo().getUserAgent(context, userAgent));
            requestParams.put("Cache-Control", "max-stale=3600");
            
            Future<String> future = (new HttpClient(context)).getString(mraidJsUrl, requestParams);
            String response = future.get(60, TimeUnit.SECONDS);
            
            if (response != null) {
                // Re-encodes the fetched text as UTF-8, matching the encoding declared in the
                // response built from it.
                byte[] mraidJsBytes = response.getBytes("UTF-8");
                InputStream inputStream = new ByteArrayInputStream(mraidJsBytes);
                return new WebResourceResponse("application/javascript", "UTF-8", inputStream);
            }
        } catch (IOException | ExecutionException | InterruptedException | TimeoutException exception) {
            AdsLog.warn("Could not fetch MRAID JS.", exception);
        }
        return null;
    }

    /**
     * When already off the main thread it runs inline, so the caller waits for the runnable. On
     * the main thread it only queues the runnable on Singletons.backgroundExecutor and returns at
     * once.
     */
    public static void runOffMainThread(Runnable runnable) {

        Looper mainLooper = Looper.getMainLooper();
        Thread currentThread = Thread.currentThread();
        
        if (mainLooper.getThread() != currentThread) {
            // Already off the main thread: run directly
            runnable.run();
        } else {
            // On the main thread: hand off to the background runner
            Singletons.backgroundExecutor.execute(runnable);
        }
    }
   
    /**
     * The whole string must be free of whitespace and end in one of the listed extensions, matched
     * without regard to case. "a/b.PNG" matches, but "a/b.png?x=1" and "my pic.jpg" do not.
     */
    public static boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.matches("([^\\s]+(\\.(?i)(jpg|png|gif|bmp|webp))$)");
    }

    /**
     * Returns 0 for unparsable or null input, which callers cannot tell apart from a real "0". The
     * builder is presized with 22, the length of the fixed prefix.
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            String valueStr = String.valueOf(e);
            // Logs the exception text (which includes the offending input) instead of rethrowing.
            AdsLog.warn(new StringBuilder(valueStr.length() + 22).append("Could not parse value:").append(valueStr).toString());
            return 0;
        }
    }
    /**
     * Builds the agent once under userAgentLock and then returns the cache. First it tries the
     * OS-version helper, then a WebView on the main thread, then a main-thread task it waits for.
     * It appends " (Mobile; <webViewUserAgent>" plus ";aia" when the context helper is enabled,
     * then ")". For example, base "B" and argument "w" give "B (Mobile; w)" or "B (Mobile;
     * w;aia)".
     */
    public final String getUserAgent(Context context, String webViewUserAgent) {
        String result;
        synchronized (getUserAgentLock(this)) {
            if (userAgent == null) {
                if (webViewUserAgent == null) {
                	// A null argument returns the default agent without caching it, so a later
                	// call with a real argument still builds and caches the full form.
                	return getDefaultUserAgent();
                } else {
                    try {
                        // Any failure here is swallowed, and the empty check below then picks a
                        // fallback.
                        userAgent = ServiceLocator.getOsVersion().fetchUserAgent(context);
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(userAgent)) {
                        // Creating a WebView inline is done only when isOnMainThread reports true.
                        // Every other thread defers to the main handler.
                        if (AdLogger.getAdStorage().isOnMainThread()) {
                            userAgent = getWebViewUserAgent(context);
                        } else {
                            // Resets an empty string to null, because the wait loop below ends
                            // only on a non-null value and "" would stop it at once.
                            userAgent = null;
                            // The posted task has to set userAgent and notify the lock. wait
                            // releases the monitor so that task can acquire it.
                            mainHandler.post(new UserAgentTask(this, context));
                            // Loops because wait can return spuriously. An interrupt ends the loop
                            // by setting the default agent.
                            while (userAgent == null) {
                                try {
                                    getUserAgentLock(this).wait();
                                } catch (InterruptedException e2) {
                                    userAgent = PermissionUtil.getDefaultUserAgent();
                                    AdsLog.warn("Interrupted, use default user agent: " + userAgent);
                                }
                            }
                        }
                    }
                    // Runs only when the agent is first built, because later calls find userAgent
                    // non-null and skip this block, so the suffix is never added twice.
                    userAgent = userAgent + " (Mobile; " + webViewUserAgent;
                    try {
                        // Failures while checking the helper are logged, and the ";aia" marker is
                        // left out.
                        if (ContextHelperHolder.getHelper(context).isEnabled()) {
                            userAgent += ";aia";
                        }
                    } catch (Exception e3) {
                    	ServiceLocator.getEventLog().logError(e3, "AdUtil.getUserAgent");
                    }
                    userAgent += ")";
                }
            }
            result = userAgent;
        }
        return result;
    }
    /**
     * Chooses a converter by runtime type. Bundles and Maps become JSONObjects, and Collections
     * and Object[] arrays become JSONArrays. Anything else goes to JSONObject.put unchanged. Only
     * the Collection branch replaces a null key with the literal key "null".
     */
    public final void putIntoJson(JSONObject json, String key, Object value) throws JSONException {
        if (value instanceof Bundle) {
            json.put(key, convertBundle((Bundle) value));
        } else if (value instanceof Map) {
            json.put(key, mapToJsonObject((Map) value));
        } else if (value instanceof Collection) {
            String jsonKey = "null";
            if (key != null) {
                jsonKey = key;
            }
            json.put(jsonKey, toJsonArray((Collection) value));
        } else if (value instanceof Object[]) {
            // Object arrays are wrapped as a list so they share the Collection path. Primitive
            // arrays are not Object[] and fall through to the plain put.
            json.put(key, toJsonArray(Arrays.asList((Object[])value)));
        } else {
            json.put(key, value);
        }
    }

    /**
     * Same type dispatch as putIntoJson, but appending to an array. Object arrays are walked
     * element by element here, so arrays nested inside them are converted too.
     */
    public final void addToJsonArray(JSONArray jsonArray, Object value) throws JSONException {
        if (value instanceof Bundle) {
            jsonArray.put(convertBundle((Bundle) value));
            return;
        }
        if (value instanceof Map) {
            jsonArray.put(mapToJsonObject((Map) value));
            return;
        }
        if (value instanceof Collection) {
            jsonArray.put(toJsonArray((Collection) value));
            return;
        }
        if (value instanceof Object[]) {
            JSONArray nestedArray = new JSONArray();
            for (Object element : (Object[]) value) {
                addToJsonArray(nestedArray, element);
            }
            jsonArray.put(nestedArray);
            return;
        }
        jsonArray.put(value);
    }

    /**
     * The for-each cast of each key to String throws ClassCastException for a non-String key. It
     * is rethrown as JSONException so callers handle a single checked type.
     */
    public final JSONObject mapToJsonObject(Map<String, ?> map) throws JSONException {
        try {
            JSONObject json = new JSONObject();
            for (String key : map.keySet()) {
                putIntoJson(json, key, map.get(key));
            }
            return json;
        } catch (ClassCastException e) {
            throw new JSONException("Could not convert map to JSON: " + e.getMessage());
        }
    }

    /**
     * With the flag off it uses the platform parser, where a repeated name keeps its first value.
     * With the flag on a hand-written scanner runs, where later duplicates overwrite earlier ones.
     * A null uri gives null on both paths, and a uri with no query gives an empty map.
     */
    public static Map<String, String> parseQueryParameters(Uri uri) {
        if (!AdLogger.getInstance().getFlagValue(FeatureFlags.CUSTOM_QUERY_PARSING)) {
            if (uri == null) {
                return null;
            }
            Map<String, String> parameters = new HashMap<>();
            ServiceLocator.getOsVersion();
            for (String name : uri.getQueryParameterNames()) {
                parameters.put(name, uri.getQueryParameter(name));
            }
            return parameters;
        }
        if (uri == null) {
            return null;
        }
        // For "a=1&b=x%20y+z&c", the scanner gives {a=1, b="x y z"}. The trailing "c" is dropped
        // because no '=' followed it.
        Map<String, String> urlParams = new HashMap<>(20);
        String urlQuery = uri.getEncodedQuery();
        if (urlQuery == null) {
            return urlParams;
        }
        int queryLength = urlQuery.length();
        StringBuilder key = new StringBuilder(100);
        StringBuilder value = new StringBuilder(queryLength);
        // builder points at whichever buffer is being filled. It is key until the first '=', then
        // value until the next '&'.
        StringBuilder builder = key;
        int i = 0;
        while (i < queryLength) {
            char c = urlQuery.charAt(i);
            switch (c) {
                case '%':
                    // Decode a run of consecutive percent-escapes as one UTF-8 sequence
                    byte[] decodedData = new byte[((queryLength - i) / 3)];
                    int dataPos = 0;
                    // The bound guarantees two characters follow the '%'. A run of escapes is
                    // decoded together so that multi-byte UTF-8 such as %C3%A9 becomes one
                    // character instead of two broken ones.
                    while (i < queryLength - 2 && c == '%') {
                        try {
                            // An escape with a non-hex digit throws. It is skipped without adding
                            // a byte, but i still moves past its three characters, so "%zz"
                            // disappears.
                            decodedData[dataPos] = (byte) ((hexDigitValue(urlQuery.charAt(i + 1)) << 4) + hexDigitValue(urlQuery.charAt(i + 2)));
                            dataPos++;
                        } catch (IllegalArgumentException e) {
                        }
                        i += 3;
                        if (i < queryLength) {
                            c = urlQuery.charAt(i);
                        }
                    }
                    try {
                        builder.append(new String(decodedData, 0, dataPos, "UTF-8"));
                    } catch (UnsupportedEncodingException e2) {
                    }
                    // The loop left i on the first character after the run, so skipping the shared
                    // i++ keeps that character from being lost.
                    if (c != '%') {
                        // i already points at the next unread character
                        continue;
                    }
                    // Reached when a '%' is too close to the end to be a full escape. The shared
                    // i++ skips that '%', so "ab%4" keeps "ab4".
                    break;
                case '&':
                    // A pair is committed only when the key is non-empty and an '=' was seen. "&&"
                    // and a bare name without '=' add nothing.
                    if (key.length() > 0 && builder != key) {
                        urlParams.put(key.toString(), value.toString());
                        key.setLength(0);
                        value.setLength(0);
                    }
                    builder = key;
                    break;
                case '+':
                    builder.append(' ');
                    break;
                case '=':
                    // Only the first '=' switches to the value, so "k=a=b" stores k as "a=b".
                    if (builder != value) {
                        builder = value;
                        break;
                    }
                    builder.append(c);
                    break;
                default:
                    builder.append(c);
                    break;
            }
            i++;
        }
        // Commits the final pair, which has no trailing '&' to trigger it.
        if (key.length() > 0 && builder != key) {
            urlParams.put(key.toString(), value.toString());
        }
        return urlParams;
    }
    /**
     * Returns the class name of the top activity in the first running task, or null if the
     * service, task list or task is missing. Any exception also gives null. Since Android 5.0
     * getRunningTasks reports only the caller's own tasks.
     */
    public static String getTopActivityName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return null;
            }
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList != null && !taskList.isEmpty()) {
                ActivityManager.RunningTaskInfo task = taskList.get(0);
                if (task == null || task.topActivity == null) {
                    return null;
                }
                return task.topActivity.getClassName();
            }
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Returns {width, height} in pixels of the android.R.id.content view. It gives {0, 0} without
     * a window or content view, and before layout.
     */
    public static int[] getContentViewSize(Activity activity) {
        Window window = activity.getWindow();
        int[] contentSize = zeroDimensions();
        if (window != null) {
            View contentView = window.findViewById(android.R.id.content);

            // Capture the dimensions
            if (contentView != null) {
                // Get content view width and height
                contentSize[0] = contentView.getWidth();
                contentSize[1] = contentView.getHeight();
            }
        }
        return contentSize;
    }

    /**
     * Same content size, with each dimension converted by pxToDipCached.
     */
    public final int[] getContentViewSizeInDips(Activity activity) {
        int[] size = getContentViewSize(activity);
        return new int[]{AdLogger.getAdStorage().pxToDipCached(activity, size[0]), AdLogger.getAdStorage().pxToDipCached(activity, size[1])};
    }

    /**
     * Unlike getContentViewSizeInDips, this returns the content view's top and bottom edges, which
     * are parent-relative. It gives {0, 0} when there is no window or content view, and each value
     * is converted to dips.
     */
    public final int[] getContentViewBoundsInDips(Activity activity) {
        Window window = activity.getWindow();
        View contentView;
        int[] bounds;
        if (window != null && (contentView = window.findViewById(android.R.id.content)) != null) {
            bounds = new int[]{contentView.getTop(), contentView.getBottom()};
        } else {
            bounds = zeroDimensions();
        }
        return new int[]{AdLogger.getAdStorage().pxToDipCached(activity, bounds[0]), AdLogger.getAdStorage().pxToDipCached(activity, bounds[1])};
    }
    
    
    public static DeviceHelper createDeviceHelper(Context context){
        return new DeviceHelper(context);
    }

    /**
     * Returns false, meaning foreground, only when this process is listed with
     * IMPORTANCE_FOREGROUND, the keyguard is not restricting input and the screen is on. A process
     * not found in the list counts as backgrounded, and a missing service or any throwable counts
     * as foreground.
     */
    public static boolean isAppBackgrounded(Context c) {
        try {
            ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
            KeyguardManager kgManager = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE);
            if (manager == null || kgManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (android.os.Process.myPid() == appProcess.pid) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && !kgManager.inKeyguardRestrictedInputMode()) {
                        PowerManager pm = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
                        // A missing PowerManager is treated as screen off, so the process is
                        // reported as backgrounded.
                        if (pm == null ? false : pm.isScreenOn()) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    @Nullable
    public static KeyguardManager getKeyguardManager(Context context) {
        // The instanceof check also rejects null, so callers get either a KeyguardManager or null.
        Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
        return (service == null || !(service instanceof KeyguardManager)) ? null : (KeyguardManager) service;
    }

    /**
     * Returns 0 when the context has no ApplicationInfo.
     */
    public static int getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
    }

    @TargetApi(16)
    public static boolean isKeyguardLocked(Context context) {
        // Returns false for a null context, when isAtLeastJellyBeanMr1 is false, or when no
        // KeyguardManager is available.
        if (context != null && PlatformVersion.isAtLeastJellyBeanMr1()) {
            KeyguardManager keyguardManager = getKeyguardManager(context);
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reports only when the crash-reporting flag is on. An IllegalStateException from the flag
     * lookup counts as disabled, so reporting never throws for that reason. A null context is
     * ignored.
     */
    public static void reportThrowable(Context context, Throwable e) {
        if (context == null) {
            return;
        }
        boolean enabled;
        try {
            enabled = AdLogger.getInstance().getFlagValue(FeatureFlags.CRASH_REPORTING_ENABLED);
        } catch (IllegalStateException exp) {
            enabled = false;
        }
        if (enabled) {
            ErrorReporter.report(context, e);
        }
    }
  
  
   public static AlertDialog.Builder newAlertDialogBuilder(Context context) {
      return new AlertDialog.Builder(context);
   }

    /**
     * Treats the absence of ClientApi2 from the context's class loader as the lite SDK. Any other
     * loading error is logged and recorded, and it returns false.
     */
    public static boolean isLiteSdk(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi2");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        } catch (Throwable e2) {
            AdsLog.error("Error loading class.", e2);
            ServiceLocator.getEventLog().logError(e2, "AdUtil.isLiteSdk");
            return false;
        }
    }
    /**
     * Empty input never matches. The cached Pattern is recompiled only when the regex string
     * differs from the cached one, so a flag change takes effect on the next call. Matching uses
     * matches, so the whole input must match, and an invalid regex gives false.
     */
    public static boolean matchesPattern(String input, AtomicReference<Pattern> patternRef, String regex) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        try {
            Pattern pattern = patternRef.get();
            if (pattern == null || !regex.equals(pattern.pattern())) {
                pattern = Pattern.compile(regex);
                patternRef.set(pattern);
            }
            return pattern.matcher(input).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * Checks the whole input against the WHITELIST_REGEX flag value, using the whitelistPattern
     * cache.
     */
    public final boolean matchesWhitelist(String input) {
        return matchesPattern(input, whitelistPattern, AdLogger.getInstance().getFlagValue(FeatureFlags.WHITELIST_REGEX));
    }

    /**
     * Checks the whole input against the BLACKLIST_REGEX flag value, using the blacklistPattern
     * cache.
     */
    public final boolean matchesBlacklist(String input) {
        return matchesPattern(input, blacklistPattern, AdLogger.getInstance().getFlagValue(FeatureFlags.BLACKLIST_REGEX));
    }

    /**
     * Builds a throwaway WebView only to read its default user-agent string. Any throwable during
     * construction falls back to getDefaultUserAgent.
     */
    public static String getWebViewUserAgent(Context context) {
        try {
            return new WebView(context).getSettings().getUserAgentString();
        } catch (Throwable th) {
            return PermissionUtil.getDefaultUserAgent();
        }
    }

    /**
     * Only an Activity with a window and decor view can be visible. The decor's on-screen
     * rectangle and the visible display frame must both have a nonzero bottom and share the same
     * top. If the decor's top is 0 but the visible frame starts lower, the result is false.
     */
    public static boolean isActivityVisible(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        if (window == null || window.getDecorView() == null) {
            return false;
        }
        Rect visibleFrame = new Rect();
        Rect boundedFrame = new Rect();
        window.getDecorView().getGlobalVisibleRect(visibleFrame, null);
        window.getDecorView().getWindowVisibleDisplayFrame(boundedFrame);
        return (visibleFrame.bottom == 0 || boundedFrame.bottom == 0 || visibleFrame.top != boundedFrame.top) ? false : true;
    }

   
    /**
     * Builds one SessionConfig for the single URL and calls execute on it.
     */
    public static void fireUrls(Context context, String secret, String url) {
        List<String> parts = new ArrayList<>();
        parts.add(url);
        for (String part : parts) {
            SessionConfig ping = new SessionConfig(context, secret, part);
            ping.execute();
        }
    }

    /**
     * MODE_PRIVATE replaces any existing file of that name with the UTF-8 bytes of content. Errors
     * are logged rather than thrown.
     */
    public static void writeInternalFile(Context context, String filename, String content) {
        try {
            FileOutputStream stream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            stream.write(content.getBytes("UTF-8"));
            stream.close();
        } catch (Exception e) {
            AdsLog.error("Error writing to file in internal storage.", e);
        }
    }

    /**
     * A missing file throws FileNotFoundException, which is an IOException, so it is logged at
     * debug level and "" is returned.
     */
    public static String readInternalFile(Context context, String filename) {
        try {
            FileInputStream stream = context.openFileInput(filename);
            return new String(StreamUtil.readFully(stream, true), "UTF-8");
        } catch (IOException e) {
            AdsLog.debug("Error reading from internal storage.");
            return "";
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        Context resolvedContext = ContextUtil.getApplicationContext(context);
        String packageName = resolvedContext.getPackageName();
        // 0 is PackageManager.PERMISSION_GRANTED. The check runs against the application context's
        // own package name.
        return ContextHelperHolder.getHelper(resolvedContext).checkPermission(permission, packageName) == 0;
    }

    /**
     * Returns a new array on each call because getContentViewSize writes into it.
     */
    public static int[] zeroDimensions() {
        return new int[] { 0, 0 };
    }

    public final boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager km) {
        // Treats the app as foreground when the device-info flag is set, there is no
        // KeyguardManager, input is not restricted, or the window has the show-when-locked flag.
        boolean applicationForegrounded = ServiceLocator.getDeviceInfo().enabled || km == null || !km.inKeyguardRestrictedInputMode() || isFlagSecure(view);
        // 0 is View.VISIBLE. A missing PowerManager skips the screen-on check instead of failing
        // it.
        if (view.getVisibility() != 0 || !view.isShown() || (powerManager != null && !powerManager.isScreenOn()) || !applicationForegrounded) {
            return false;
        }
        // With CHECK_VISIBLE_RECT off, passing the checks above is enough. With it on, the view
        // must also have some part not clipped, either locally or globally.
        if (!AdLogger.getInstance().getFlagValue(FeatureFlags.CHECK_VISIBLE_RECT) || view.getLocalVisibleRect(new Rect()) || view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        return false;
    }

    public final boolean isViewShown(View view, Context context) {
        Context applicationContext = context.getApplicationContext();
        // "power" is the value of Context.POWER_SERVICE. If the application context is null, the
        // screen-on check is skipped.
        return isViewVisible(view, applicationContext != null ? (PowerManager) applicationContext.getSystemService("power") : null, getKeyguardManager(context));
    }

    // Checks WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED (0x80000) on the hosting activity's window
    public static boolean isFlagSecure(View view) {
        // Only a view whose root view's context is an Activity can have the flag checked. Views
        // under other contexts give false.
        Activity activity = null;
        View rootView = view.getRootView();
        if (rootView != null) {
            Context context = rootView.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        return attributes != null && (attributes.flags & 524288) != 0;
    }

    public static String getConsentString(Context context) {
        // Returns "" when the flag is off or no consent string is stored.
        if (!AdLogger.getInstance().getFlagValue(FeatureFlags.CONSENT_STRING_ENABLED)) {
            return "";
        }
        return context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("consent_string", "");
    }
    public static Bundle getIabConsentBundle(Context context) {
        // Returns null when the flag is off, but a possibly empty Bundle when it is on. Only keys
        // present in the default preferences are copied, CMPPresent as a boolean and the rest as
        // strings.
        if (!AdLogger.getInstance().getFlagValue(FeatureFlags.IAB_CONSENT_ENABLED)) {
            return null;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Bundle iabBundle = new Bundle();
        if (prefs.contains("IABConsent_CMPPresent")) {
            iabBundle.putBoolean("IABConsent_CMPPresent", prefs.getBoolean("IABConsent_CMPPresent", false));
        }
        for (String key : new String[] { "IABConsent_SubjectToGDPR", "IABConsent_ConsentString", "IABConsent_ParsedPurposeConsents", "IABConsent_ParsedVendorConsents" }) {
            if (prefs.contains(key)) {
                iabBundle.putString(key, prefs.getString(key, null));
            }
        }
        return iabBundle;
    }
    /**
     * Walks up the parents to the nearest AdapterView and returns its position for the view. It
     * gives -1 for a null view or when there is no AdapterView ancestor, and -1 is also
     * AdapterView.INVALID_POSITION.
     */
    public static int getListPosition(@Nullable View view) {
        if (view == null) {
            return -1;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        return parent == null ? -1 : ((AdapterView) parent).getPositionForView(view);
    }
    /**
     * Copies the cache bitmap before turning caching off, because the cached bitmap is not kept
     * once the cache is disabled. Caching is always left off afterwards.
     */
    public static Bitmap getDrawingCacheBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Tries the drawing cache first, and renders through a Canvas only if that yields nothing. A
     * null view gives null.
     */
    public static Bitmap captureViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap result = captureViaDrawingCache(view);
        if (result == null) {
            result = captureViaCanvas(view);
        }
        return result;
    }
    /**
     * A zero width or height gives null before Bitmap.createBitmap can reject it. RGB_565 drops
     * alpha and uses two bytes per pixel. The view is laid out again at the origin with its
     * current size before drawing.
     */
    public static Bitmap captureViaCanvas(@NonNull View view) {
        try {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            if (viewWidth == 0 || viewHeight == 0) {
                AdsLog.warn("Width or height of view is zero");
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, viewWidth, viewHeight);
            view.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            AdsLog.error("Fail to capture the webview", e);
            return null;
        }
    }

    /**
     * Unlike getDrawingCacheBitmap, this restores the view's earlier drawing-cache setting.
     * Runtime failures are logged and give null.
     */
    public static Bitmap captureViaDrawingCache(@NonNull View view) {
        Bitmap bitmap = null;
        try {
            boolean wasDrawingCacheEnabled = view.isDrawingCacheEnabled();
            view.setDrawingCacheEnabled(true);
            Bitmap drawingCache = view.getDrawingCache();
            if (drawingCache != null) {
                bitmap = Bitmap.createBitmap(drawingCache);
            }
            view.setDrawingCacheEnabled(wasDrawingCacheEnabled);
        } catch (RuntimeException e) {
            AdsLog.error("Fail to capture the web view", e);
        }
        return bitmap;
    }

    /**
     * With release R, locale en_US, device D and display B this gives "Mozilla/5.0 (Linux; U;
     * Android R; en_US; D Build/B) AppleWebKit/533 Version/4.0 Safari/533". A null device leaves
     * out both the device and the Build part.
     */
    public static String getDefaultUserAgent() {
        StringBuilder builder = new StringBuilder(256);
        builder.append("Mozilla/5.0 (Linux; U; Android");
        if (Build.VERSION.RELEASE != null) {
            builder.append(" ");
            builder.append(Build.VERSION.RELEASE);
        }
        builder.append("; ");
        builder.append(Locale.getDefault());
        if (Build.DEVICE != null) {
            builder.append("; ");
            builder.append(Build.DEVICE);
            if (Build.DISPLAY != null) {
                builder.append(" Build/");
                builder.append(Build.DISPLAY);
            }
        }
        return builder.append(") AppleWebKit/533 Version/4.0 Safari/533").toString();
    }

    /**
     * Returns a random type-4 UUID in its standard 36-character text form.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    // A name listed in the blocklist is rejected; otherwise an empty allowlist accepts every name
    public static boolean isNameAllowed(String name) {
        // Returns false whenever FlagSupport is unavailable or the filter flag is off, so a
        // disabled filter rejects every name. Entries are split on ';' and compared exactly. With
        // blocklist "a;b" and an empty allowlist, "c" passes and "a" fails. With allowlist "c;d",
        // "e" fails.
        if (!FlagSupport.isAvailable()) {
            return false;
        }
        if (!AdLogger.getInstance().getFlagValue(FeatureFlags.NAME_FILTER_ENABLED)) {
            return false;
        }
        String blocklist = AdLogger.getInstance().getFlagValue(FeatureFlags.NAME_BLOCKLIST);
        if (!blocklist.isEmpty()) {
            for (String entry : blocklist.split(";")) {
                if (entry.equals(name)) {
                    return false;
                }
            }
        }
        String allowlist = AdLogger.getInstance().getFlagValue(FeatureFlags.NAME_ALLOWLIST);
        if (allowlist.isEmpty()) {
            return true;
        }
        for (String entry : allowlist.split(";")) {
            if (entry.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static String getTestAdLabel() {
        Resources resources = ServiceLocator.getEventLog().getResources();
        // Returns a fixed label when the event log has no Resources.
        return resources != null ? resources.getString(R.string.s7) : "Test Ad";
    }

    /**
     * The prefix test is case-sensitive. Manufacturer "Maker" with model "Maker One" gives "Maker
     * One", and with model "One" gives "Maker One".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Writes "device" and the comma-joined experiment ids into the caller's Bundle, which is
     * changed in place. It then hands the Bundle to sendAdEvent with a PingCallback bound to this
     * instance.
     */
    public final void sendDevicePing(Context context, @Nullable String webViewUserAgent, String url, Bundle params, boolean ignored) {
        ServiceLocator.getDeviceInfo();
        params.putString("device", getDeviceName());
        params.putString("eids", TextUtils.join(",", FeatureFlags.getExperimentIds()));
        AdLogger.getAdStorage().sendAdEvent(context, webViewUserAgent, url, params, true, new PingCallback(this, context, webViewUserAgent));
    }

    /**
     * Sets 60-second connect and read timeouts, turns off redirect following so the caller sees
     * 3xx responses itself, and disables caches. The User-Agent comes from getUserAgent, so the
     * first call can block while the agent is built.
     */
    public final void configureConnection(Context context, String webViewUserAgent, boolean ignored, HttpURLConnection connection) {
        connection.setConnectTimeout(60000);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(60000);
        connection.setRequestProperty("User-Agent", getUserAgent(context, webViewUserAgent));
        connection.setUseCaches(false);
    }

   /**
    * Writes the enabled flag and returns the same value so the call can be used as an expression.
    */
   public static boolean setEnabled(PermissionUtil util, boolean value) {
      util.enabled = value;
      return value;
   }



}
