/*
 * Holds ready-made message handlers, each a static instance that reads string parameters from a
 * message map and acts on the web view or other context it is given. Two lambdas answer capability
 * queries: they check whether any activity on the device resolves the given URLs or intent
 * descriptions, then emit true/false results back through the web view as "openableURLs" or
 * "openableIntents". Other lambdas send click and tracking requests or record touch coordinates,
 * and the remaining fields are instances of separate handler classes. The lambdas cast the web
 * view to AdController, ClientProvider, ActivityContextProvider or ViewSource, so a context that
 * lacks these types fails with ClassCastException.
 */
package ads.client;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collection of message handlers.
 */
@Keep
public final class GmsgHandlers {

    /**
     * Handles canOpenURLs GMSG messages for AdWebView.
     */
    public static final MessageHandler2<AdWebView3> canOpenUrlsHandler =
            (webView, params) -> {
                String urlsString = params.get("urls");

                // An empty or missing list gets no reply at all, unlike the intents query, which
                // always emits something.
                if (TextUtils.isEmpty(urlsString)) {
                    AdsLog.warn("URLs missing in canOpenURLs GMSG.");
                    return;
                }

                // Entries are comma-separated, each "url" or "url;action"; for example "a:b;X,
                // c:d" checks "a:b" with action X and "c:d" with the VIEW action.
                String[] urlsAndParsers = urlsString.split(",");
                final Map<String, Boolean> results = new HashMap<>();

                final PackageManager packageManager =
                        webView.getContext().getPackageManager();

                for (String urlAndParser : urlsAndParsers) {
                    // A limit of 2 keeps any further semicolons inside the action part.
                    String[] urlAndParserParts = urlAndParser.split(";", 2);
                    String url = urlAndParserParts[0].trim();
                    String parser = urlAndParserParts.length > 1
                            ? urlAndParserParts[1].trim() : "android.intent.action.VIEW";

                    Uri uri = Uri.parse(url);

                    Intent browserIntent = new Intent(parser, uri);
                    // See if that intent will match anything on the system.
                    ResolveInfo resolveInfo = packageManager
                            .resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);

                    // The key is the raw entry, action and surrounding spaces included, so the
                    // caller can match its own strings; a repeated entry just overwrites the same
                    // key.
                    results.put(urlAndParser, resolveInfo != null);
                }

                ((AdController) webView).emitMap("openableURLs", results);
            };

    /**
     * Handles openableIntents requests for AdWebView.
     */
    public static final MessageHandler2<AdWebView3> canOpenIntentsHandler =
            (webView, params) -> {
                PackageManager packageManager =
                        webView.getContext().getPackageManager();

                JSONObject requestJsonData;
                JSONArray outputJsonData;

                String jsonData = params.get("data");

                // A missing "data" parameter becomes "", which fails to parse, so the caller still
                // gets an empty result object.
                try {
                    requestJsonData = new JSONObject(jsonData == null ? "" : jsonData);
                } catch (JSONException e) {
                    ((AdController) webView).emitJson("openableIntents", new JSONObject());
                    return;
                }

                try {
                    // Without an "intents" array the reply is again an empty object, so every
                    // well-formed or malformed request gets exactly one emission.
                    outputJsonData = requestJsonData.getJSONArray("intents");
                } catch (JSONException e) {
                    ((AdController) webView).emitJson("openableIntents", new JSONObject());
                    return;
                }

                JSONObject responseJsonData = new JSONObject();

                for (int i = 0; i < outputJsonData.length(); i++) {
                    JSONObject intentInfo;
                    try {
                        // Array items that are not objects are logged and skipped, so they get no
                        // entry in the response.
                        intentInfo = outputJsonData.getJSONObject(i);
                    } catch (JSONException e) {
                        AdsLog.error("Error parsing the intent data.", e);
                        continue;
                    }

                    // optString returns "" for absent keys, which the later isEmpty checks treat
                    // as not given.
                    String id = intentInfo.optString("id");
                    String uri = intentInfo.optString("u");
                    String action = intentInfo.optString("i");
                    String mimeType = intentInfo.optString("m");
                    String packageName = intentInfo.optString("p");
                    String componentName = intentInfo.optString("c");
                    intentInfo.optString("f");
                    intentInfo.optString("e");
                    String urlString = intentInfo.optString("intent_url");

                    Intent intent = null;
                    boolean canOpenIntent = false;

                    // A full intent URL takes precedence; if it fails to parse, intent stays null
                    // and the intent is built from the separate fields instead.
                    if (!TextUtils.isEmpty(urlString)) {
                        try {
                            intent = Intent.parseUri(urlString, 0);
                        } catch (URISyntaxException e) {
                            AdsLog.error(
                                    "Error parsing the url: " + urlString, e);
                        }
                    }

                    if (intent == null) {
                        intent = new Intent();
                        if (!TextUtils.isEmpty(uri)) {
                            intent.setData(Uri.parse(uri));
                        }
                        if (!TextUtils.isEmpty(action)) {
                            intent.setAction(action);
                        }
                        if (!TextUtils.isEmpty(mimeType)) {
                            intent.setType(mimeType);
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                            intent.setPackage(packageName);
                        }
                        if (!TextUtils.isEmpty(componentName)) {
                            // The component is given as "package/class".
                            String[] components = componentName.split("/", 2);
                            // A value without a slash is ignored, so the intent then has no
                            // explicit component.
                            if (components.length == 2) {
                                intent.setComponent(new ComponentName(
                                        components[0], components[1]));
                            }
                        }
                    }

                    // MATCH_DEFAULT_ONLY limits the check to activities that accept the default
                    // category, the ones an implicit start would reach.
                    ResolveInfo resolved = packageManager.resolveActivity(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);

                    if (resolved != null) {
                        canOpenIntent = true;
                    }

                    try {
                        // Items without an "id" all use the key "", so only the last such result
                        // survives.
                        responseJsonData.put(id, canOpenIntent);
                    } catch (JSONException e) {
                        AdsLog.error(
                                "Error constructing openable urls response.", e);
                    }
                }

                ((AdController) webView).emitJson("openableIntents", responseJsonData);
            };

    /**
     * Handles click GMSG messages for AdWebView.
     */
    public static final MessageHandler2<AdWebView3> clickHandler =
            (webView, params) -> {
                // The click URL comes from "u"; without it no request is made.
                String urlString = params.get("u");
                if (urlString == null) {
                    AdsLog.warn("URL missing from click GMSG.");
                    return;
                }

                Uri url = Uri.parse(urlString);

                try {
                    @Nullable RequestOptions client = ((ClientProvider) webView).getClient();
                    // Parameters are appended only when a client exists and accepts this URL; if
                    // appending throws, the unmodified URL is still used below.
                    if (client != null && client.isAppendable(url)) {
                        url = client.appendParameters(url,
                                ((ActivityContextProvider) webView).getContext(),
                                ((ViewSource) webView).getView(),
                                ((ActivityContextProvider) webView).getActivity());
                    }
                } catch (UriAppendException e) {
                    AdsLog.warn(
                            "Unable to append parameter to URL: " + urlString);
                }

                ActivityContextProvider contextHolder = (ActivityContextProvider) webView;
                // The possibly appended URL is turned into the final string with the context
                // before the request is built, and execute then runs it.
                String urlToOpen = MessageWriter.buildUrl(url,
                        contextHolder.getContext());

                // Construct click signal.
                SessionConfig signal =
                        new SessionConfig(contextHolder.getContext(),
                                webView.getConfig().description, urlToOpen);

                signal.execute();
            };

    public static final MessageHandler2<AdWebView3> defaultHandler =
            new DefaultHandler();

    public static final MessageHandler2<AdWebView3> ignoredHandler = new IgnoredHandler();

    /**
     * Handles httpTrack GMSG messages for AdWebView.
     */
    public static final MessageHandler2<AdWebView3> httpTrackHandler =
            (webView, params) -> {
                // Unlike clicks, the tracking URL is sent as given, with no parameter appending or
                // URL building.
                String urlString = params.get("u");
                if (urlString == null) {
                    AdsLog.warn("URL missing from httpTrack GMSG.");
                    return;
                }

                // Construct tracking signal.
                SessionConfig signal =
                        new SessionConfig(webView.getContext(),
                                webView.getConfig().description, urlString);

                signal.execute();
            };

    public static final MessageHandler2<Object> passiveEventHandler =
            new PassiveEventHandler();

    public static final MessageHandler2<AdWebView3> extraHandler =
            new ExtraHandler();

    /**
     * Handles touch GMSG messages for AdWebView3.
     */
    public static final MessageHandler2<AdWebView3> touchHandler =
            (webView, params) -> {
                String tx = params.get("tx");
                String ty = params.get("ty");
                String td = params.get("td");

                // All three values are parsed before any is stored, so a missing or non-numeric
                // one (parseInt throws NumberFormatException on null too) leaves the stored
                // dimensions untouched.
                try {
                    int x = Integer.parseInt(tx);
                    int y = Integer.parseInt(ty);
                    int d = Integer.parseInt(td);

                    @Nullable RequestOptions client = webView.getClient();
                    if (client != null) {
                        client.signals.setDimensions(x, y, d);
                    }
                } catch (NumberFormatException e) {
                    AdsLog.warn("Could not parse touch parameters from gmsg.");
                }
            };

    public static final MessageHandler2<AdWebView3> bridgeHandler =
            new BridgeHandler();

    /**
     * Handles pausing and resuming ad content.
     */
    public static final MessageHandler2<AdWebView3> pauseResumeHandler =
            new PauseResumeHandler();

    public static final MessageHandler2<AdRequestSource> mediaHandler =
            new MediaHandler();

    public static final MessageHandler2<AdRequestSource> mediaHandler2 =
            new SecondaryMediaHandler();

    public static final MessageHandler2<AdWebView3> lifecycleHandler =
            new LifecycleHandler();

    public static final ControlHandler controlHandler =
            new ControlHandler();

    /**
     * Handles start, stop and cancel events.
     */
    public static final MessageHandler2<AdWebView3> trackingHandler =
            new TrackingHandler();

    /**
     * Despite the field name, this instance is a StartStopHandler, which turns scrolling on or off
     * rather than cancelling anything.
     */
    public static final MessageHandler2<AdWebView3> cancelHandler =
            new StartStopHandler();

    public static final MessageHandler2<AdWebView3> toggleHandler =
            new ToggleHandler();

}
