/*
 * Tests drive the ad web view and the script engine built on a web view from both sides. The SDK
 * side calls loadFormattedData, emitJson, subscribe and the engine loaders. The page side is
 * imitated by calling notify on the bridge registered as the page's JS interface, with a gmsg URL
 * whose path selects the subscribed handler. Handlers and posted work run through the main looper,
 * so tests idle it before asserting, and script sent to the page is read back as the shadow's last
 * evaluated JavaScript. Engine tests find the loading WebViewWrapper with loadingEngine and poll
 * with short sleeps where answers arrive asynchronously.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ads.overlay.OverlayBase;

/**
 * An ad's HTML goes into the ad web view that WebViewCallable builds; the page's app event and
 * close gmsgs reach their handlers and the caller's listener and overlay; the SDK's event reaches
 * the page as script. Robolectric's web view runs no script: the page's side is the call on its
 * JS interface, and the script sent is read back from the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {

  @Test
  public void htmlLoadsGmsgsReachTheirHandlersAndEventsReachThePage() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdSizeParcel versionInfo = AdSizeParcel.createDefault();
    // The base URL given here is the one loadFormattedData later loads the HTML against, as the
    // baseUrl assertion checks.
    AdWebView3 view = (AdWebView3) new WebViewCallable(activity, WebConfig.getDefaultConfig(), "https://ads.example/",
        true, false, null, versionInfo, null, null, null, ClientHints.current()).call();
    List<String> appEvents = new ArrayList<>();
    // subscribe maps a gmsg path to its handler; the app event callback gets the message's name
    // and info parameters, recorded as name=info.
    view.subscribe("/appEvent", new AppEventHandler((name, info) -> appEvents.add(name + "=" + info)));
    view.subscribe("/close", new GmsgCloseHandler());
    // The close listener wraps the activity, so the activity finishing is the sign that the close
    // gmsg reached it.
    view.setCloseListener(new OverlayBase(activity));

    String html = "<html><body><script>GoogleJsInterface.notify('gmsg://mobileads.google.com/appEvent?name=color&info=red')</script></body></html>";
    // The script in the HTML never runs under Robolectric, so loading it reports nothing; the same
    // gmsg is sent by hand below.
    view.loadFormattedData(html, "text/html", null);
    ShadowWebView page = shadowOf(view.getWebView());
    assertEquals(html, page.getLastLoadDataWithBaseURL().data);
    assertEquals("https://ads.example/", page.getLastLoadDataWithBaseURL().baseUrl);

    JsInterfaceBridge bridge = (JsInterfaceBridge) page.getJavascriptInterface("GoogleJsInterface");
    // name=color and info=red in the query become the recorded entry color=red.
    bridge.notify("gmsg://mobileads.google.com/appEvent?name=color&info=red");
    bridge.notify("gmsg://mobileads.google.com/close");
    // The gmsg handlers run from the main looper, so the queue is drained before any result is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("color=red"), appEvents);
    assertTrue(activity.isFinishing());

    // The event reaches the page as a call that falls back to an empty function when the page
    // defines no receiver, with the event name quoted and the JSON passed as a literal.
    view.emitJson("onshow", new JSONObject().put("visible", true));
    assertEquals("(window.AFMA_ReceiveMessage || function() {})('onshow',{\"visible\":true});",
        page.getLastEvaluatedJavascript());
  }

  /**
   * A no-op precache bridge tells the page that it stopped precaching, with reason noop, and later
   * reports a download error as a precache error.
   */
  @Test
  public void aPrecacheBridgeReportsItsEventsToThePage() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdWebView3 view = (AdWebView3) new WebViewCallable(activity, WebConfig.getDefaultConfig(), "https://ads.example/",
        true, false, null, AdSizeParcel.createDefault(), null, null, null, ClientHints.current()).call();
    ShadowWebView page = shadowOf(view.getWebView());
    String url = "https://ads.example/ad.mp4";
    AbstractAdBridge bridge = new NoopVideoStreamCache(view);

    // The no-op cache declines the URL.
    assertTrue(!bridge.shouldHandleUrl(url));
    // The bridge can then be found on the view under the MD5 hex of the URL it was asked about.
    assertSame(bridge, view.getJsInterface(AdUtils.md5Hex(url)));
    shadowOf(Looper.getMainLooper()).idle();
    String script = page.getLastEvaluatedJavascript();
    assertTrue(script, script.contains("onPrecacheEvent") && script.contains("\"event\":\"precacheStopped\"")
        && script.contains("\"reason\":\"noop\""));

    // A downloadTimeout error reaches the page as a precacheError event whose type is network.
    bridge.postErrorEvent(url, "downloadTimeout", 5);
    shadowOf(Looper.getMainLooper()).idle();
    script = page.getLastEvaluatedJavascript();
    assertTrue(script, script.contains("\"event\":\"precacheError\"") && script.contains("\"type\":\"network\""));
  }
  @Test
  public void thePagesQuestionsAndAnswersReachGmsgHandlers() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdWebView3 view = (AdWebView3) new WebViewCallable(activity, WebConfig.getDefaultConfig(), "https://ads.example/",
        true, false, null, AdSizeParcel.createDefault(), null, null, null, ClientHints.current()).call();
    ShadowWebView page = shadowOf(view.getWebView());
    JsInterfaceBridge bridge = (JsInterfaceBridge) page.getJavascriptInterface("GoogleJsInterface");
    // Only tel:1 resolves to an activity, so the answer maps tel:1 to true and nothere:2, which
    // nothing handles, to false.
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "dialer.example";
    dialer.activityInfo.name = "Dial";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:1")), dialer);
    view.subscribe("/canOpenURLs", GmsgHandlers.canOpenUrlsHandler);
    view.subscribe("/result", GmsgHandlers.controlHandler);
    view.subscribe("/delayPageLoaded", GmsgHandlers.trackingHandler);

    bridge.notify("gmsg://mobileads.google.com/canOpenURLs?urls=tel:1,nothere:2");
    shadowOf(Looper.getMainLooper()).idle();
    String script = page.getLastEvaluatedJavascript();
    // The answer is a call to openableURLs on the page, with a JSON map from each asked URL to
    // whether it can be opened.
    assertTrue(script, script.startsWith("openableURLs(") && script.contains("\"tel:1\":true")
        && script.contains("\"nothere:2\":false"));

    // An answer goes to the listener of its id, once; an error answer fails the call.
    List<String> answers = new ArrayList<>();
    JsonResponseListener listener = new JsonResponseListener() {
      @Override public void onJsonReceived(JSONObject json) { answers.add(json.optString("color")); }
      @Override public void onRawReceived(String error) { answers.add("failed: " + error); }
    };
    // Two ids share one listener; each answer is routed by the id in its gmsg.
    GmsgHandlers.controlHandler.register("c1", listener);
    GmsgHandlers.controlHandler.register("c2", listener);
    // %7B%22color%22%3A%22red%22%7D decodes to {"color":"red"}, so this answer adds red. The
    // second c1 answer, {}, would add an empty string, and the final list rules that out.
    bridge.notify("gmsg://mobileads.google.com/result?id=c1&result=%7B%22color%22%3A%22red%22%7D");
    bridge.notify("gmsg://mobileads.google.com/result?id=c1&result=%7B%7D");
    // An error parameter instead of a result goes to onRawReceived, which adds failed: timeout.
    bridge.notify("gmsg://mobileads.google.com/result?id=c2&error=timeout");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("red", "failed: timeout"), answers);

    // A page that asks for it has its load reported only when it says it is ready.
    bridge.notify("gmsg://mobileads.google.com/delayPageLoaded?start=1");
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric's web view never finishes a page by itself, so the page-finished call is made by
    // hand. After the start message, that finish alone leaves the view not loaded.
    view.getCache().onPageFinished(view.getWebView(), "https://ads.example/");
    assertFalse(view.isLoaded());
    bridge.notify("gmsg://mobileads.google.com/delayPageLoaded?stop=1");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(view.isLoaded());
  }
  /**
   * A WebViewWrapper owns its own ad web view: path listeners hear matching gmsgs until they are
   * removed, and its ad listener reports the load.
   */
  @Test
  public void theScriptEnginesWebViewLoadsHtmlAndHearsThePageUntilItStopsListening() throws Exception {
    WebViewWrapper engine = new WebViewWrapper(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), null, null);
    ShadowWebView page = shadowOf(engine.webView.getWebView());
    JsInterfaceBridge bridge = (JsInterfaceBridge) page.getJavascriptInterface("GoogleJsInterface");
    List<Object> heard = new ArrayList<>();
    MessageHandler2<BridgeTarget> jsLoaded = (target, params) -> heard.add(target);
    engine.addListener("/jsLoaded", jsLoaded);
    engine.setAdListener(() -> heard.add("loaded"));

    engine.loadHtml("<html><body>engine</body></html>");
    shadowOf(Looper.getMainLooper()).idle();
    // loadHtml loads the markup as data with no base URL, so it shows up as the last plain
    // loadData.
    assertEquals("<html><body>engine</body></html>", page.getLastLoadData().data);
    // The page finish is delivered by hand, as Robolectric never finishes pages.
    engine.webView.getCache().onPageFinished(engine.webView.getWebView(), "about:blank");
    bridge.notify("gmsg://mobileads.google.com/jsLoaded");
    engine.removeListener("/jsLoaded", jsLoaded);
    bridge.notify("gmsg://mobileads.google.com/jsLoaded");
    shadowOf(Looper.getMainLooper()).idle();
    // The list holds loaded, then the engine itself as the target of the first jsLoaded. The
    // second jsLoaded, sent after removeListener, adds nothing.
    assertEquals(List.of("loaded", engine), heard);

    // emitString writes the event as a function call with the string as its raw argument: init and
    // {} make init({});.
    engine.emitString("init", "{}");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("init({});", page.getLastEvaluatedJavascript());
  }
  @Test
  public void theScriptEngineLoadsItsScriptAndASessionCallsIntoItsPageUntilItEnds() throws Exception {
    WebViewLoader loader = new WebViewLoader(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), "https://ads.example/engine.js");
    // getEngine starts loading a new engine, whose posted load timeout lets loadingEngine find it.
    InitTask session = loader.getEngine(null);
    WebViewWrapper engine = loadingEngine();
    ShadowWebView page = shadowOf(engine.webView.getWebView());
    // A script URL is wrapped in a script tag inside generated HTML rather than being loaded as
    // the page.
    assertTrue(page.getLastLoadData().data.contains("<script src=\"https://ads.example/engine.js\">"));

    List<String> heard = new ArrayList<>();
    List<EventHandlerRegistry> players = new ArrayList<>();
    // The first callback gets the player once the engine is ready, and the second runs if there is
    // none. The player listens for /answer and asks with ask(1).
    session.load(player -> {
      players.add((EventHandlerRegistry) player);
      player.addListener("/answer", (target, params) -> heard.add(params.get("v")));
      player.emitString("ask", "1");
    }, () -> heard.add("no engine"));
    JsInterfaceBridge bridge = (JsInterfaceBridge) page.getJavascriptInterface("GoogleJsInterface");
    bridge.notify("gmsg://mobileads.google.com/jsLoaded");
    // Readiness arrives asynchronously, so the test sleeps and idles in up to 250 rounds of 20 ms,
    // about 5 seconds, until the ask reaches the page.
    for (int i = 0; i < 250 && page.getLastEvaluatedJavascript() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("ask(1);", page.getLastEvaluatedJavascript());
    bridge.notify("gmsg://mobileads.google.com/answer?v=42");

    session.start();  // the session ends: what it listened for is no longer heard
    // The handlers are dropped asynchronously, so the test waits up to about 5 seconds for the
    // player's registered handlers to empty.
    for (int i = 0; i < 250 && !players.get(0).registeredHandlers.isEmpty(); i++) {
      Thread.sleep(20);
    }
    bridge.notify("gmsg://mobileads.google.com/answer?v=43");
    // Only 42 was heard: 43 came after the handlers were removed, and the no-engine callback never
    // ran.
    assertEquals(List.of("42"), heard);
  }
  @Test
  public void theScriptEngineLoadsMarkupAsHtmlAndAPlainUrlAsItsPage() throws Exception {
    new WebViewLoader(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), "<html><body>engine</body></html>").getEngine(null);
    // Each getEngine posts its own timeout, and loadingEngine keeps the last match in the queue;
    // the test relies on the newest engine's timeout being queued last.
    assertEquals("<html><body>engine</body></html>", shadowOf(loadingEngine().webView.getWebView()).getLastLoadData().data);

    new WebViewLoader(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), "https://ads.example/engine.html").getEngine(null);
    assertEquals("https://ads.example/engine.html", shadowOf(loadingEngine().webView.getWebView()).getLastLoadedUrl());
  }
  @Test
  public void removingAListenerFromANewSubjectStartsTheEnginesLoad() throws Exception {
    WebViewLoader loader = new WebViewLoader(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(), "https://ads.example/engine.js");
    new SubjectHolder(loader).addTailListener("/answer", (target, params) -> {});
    assertTrue(shadowOf(loadingEngine().webView.getWebView()).getLastLoadData().data.contains("<script src=\"https://ads.example/engine.js\">"));
  }
  @Test
  public void theSdkCallsAFunctionInTheEnginesPageAndGetsItsAnswer() throws Exception {
    WebViewLoader loader = new SignalBridge(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(),
        "https://ads.example/engine.js").loader;
    // The call names the page function, maps the input into the message's args, and maps the JSON
    // answer to its signal field.
    JavascriptCall<String, String> call = new JavascriptCall<>(loader, "google.afma.sig",
        input -> new JSONObject().put("q", input), json -> json.getString("signal"));
    ListenableFuture<String> answer = call.apply("a");
    WebViewWrapper engine = loadingEngine();
    ShadowWebView page = shadowOf(engine.webView.getWebView());
    JsInterfaceBridge bridge = (JsInterfaceBridge) page.getJavascriptInterface("GoogleJsInterface");
    // The call waits for the engine to be ready; the jsLoaded gmsg marks it ready, and the call
    // then reaches the page asynchronously.
    bridge.notify("gmsg://mobileads.google.com/jsLoaded");
    for (int i = 0; i < 250 && page.getLastEvaluatedJavascript() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    String script = page.getLastEvaluatedJavascript();
    assertTrue(script, script.startsWith("google.afma.sig("));
    // The script is the function name, the JSON message and ");", so the prefix and the last two
    // characters are cut before parsing.
    JSONObject message = new JSONObject(script.substring("google.afma.sig(".length(), script.length() - 2));
    assertEquals("a", message.getJSONObject("args").getString("q"));

    // A result gmsg carrying the call's id and {"signal":"s1"} completes the future, which maps it
    // to s1.
    bridge.notify("gmsg://mobileads.google.com/result?id=" + message.getString("")
        + "&result=" + Uri.encode("{\"signal\":\"s1\"}"));
    assertEquals("s1", answer.get(5, TimeUnit.SECONDS));

    // A standing subscription on the loaded engine: its calls are answered the same way.
    SubjectHolder subject = new SubjectHolder(loader);
    // The subscription maps b into args the same way and reads signal from the answer.
    ListenableFuture<String> rpcAnswer = subject.subscribe("google.afma.rpc",
        input -> new JSONObject().put("q", input), json -> ((JSONObject) json).getString("signal")).apply("b");
    // The earlier sig call remains the last evaluated script until the rpc call arrives, so the
    // loop waits on the prefix rather than on null.
    for (int i = 0; i < 250 && !page.getLastEvaluatedJavascript().startsWith("google.afma.rpc("); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    script = page.getLastEvaluatedJavascript();
    message = new JSONObject(script.substring("google.afma.rpc(".length(), script.length() - 2));
    // This message carries its id under "id", and answering it completes rpcAnswer with s2.
    bridge.notify("gmsg://mobileads.google.com/result?id=" + message.getString("id")
        + "&result=" + Uri.encode("{\"signal\":\"s2\"}"));
    assertEquals("s2", rpcAnswer.get(5, TimeUnit.SECONDS));
  }

  /** The engine that a WebViewLoader is loading: the load timeout that the loader posted holds it. */
  private static WebViewWrapper loadingEngine() throws Exception {
    // The main looper's private message list is walked by reflection, following each message's
    // next link, so this depends on the framework's field names mMessages and next.
    Field head = MessageQueue.class.getDeclaredField("mMessages");
    Field next = Message.class.getDeclaredField("next");
    head.setAccessible(true);
    next.setAccessible(true);
    WebViewWrapper engine = null;
    for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
      // The timeout task's listener is the engine being loaded; later matches replace earlier
      // ones.
      if (m.getCallback() instanceof LoadTimeoutTask) {
        engine = (WebViewWrapper) ((LoadTimeoutTask) m.getCallback()).listener;
      }
    }
    // Null when no load timeout is pending, which makes callers fail with a NullPointerException.
    return engine;
  }
  /**
   * A device metrics reporter sends the page four events in order: screen info, device features,
   * default position and ready.
   */
  @Test
  public void thePageLearnsTheScreenTheDevicesFeaturesItsPlaceAndThatTheSdkIsReady() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdSizeParcel versionInfo = AdSizeParcel.createDefault();
    AdWebView3 real = (AdWebView3) new WebViewCallable(activity, WebConfig.getDefaultConfig(), "https://ads.example/",
        true, false, null, versionInfo, null, null, null, ClientHints.current()).call();
    List<String> events = new ArrayList<>();  // the AFMA events that reach the page, in order
    // The proxy records each emitJson event name and JSON before forwarding every call unchanged
    // to the real view.
    AdWebView3 view = (AdWebView3) Proxy.newProxyInstance(AdWebView3.class.getClassLoader(), new Class<?>[] {AdWebView3.class},
        (proxy, method, args) -> {
          if (method.getName().equals("emitJson")) {
            events.add(args[0] + " " + args[1]);
          }
          return method.invoke(real, args);
        });
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "dialer.example";
    dialer.activityInfo.name = "Dial";
    // Only a dial intent for tel: resolves, so tel is true, and nothing is registered for sms.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")), dialer);

    // Handling one gmsg with an empty parameter map sends the page all four events.
    new DeviceMetricsReporter(view, activity, new DeviceHelper(activity)).handle(view, new HashMap<>());

    android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    assertEquals(4, events.size());
    // The screen width is given in dp, as pixels divided by density and rounded: 1080 px at
    // density 3.0 gives 360.
    assertTrue(events.get(0), events.get(0).startsWith("onScreenInfoChanged ")
        && events.get(0).contains("\"width\":" + Math.round(metrics.widthPixels / metrics.density)));
    assertEquals("onDeviceFeaturesReceived {\"sms\":false,\"tel\":true,\"calendar\":false,\"storePicture\":false,\"inlineVideo\":true}",
        events.get(1));
    assertTrue(events.get(2), events.get(2).startsWith("onDefaultPositionReceived {\"x\":0,\"y\":0,"));
    // The ready event carries, under js, the description of the AdSizeParcel that the view was
    // built with.
    assertEquals("onReadyEventReceived " + new JSONObject().put("js", versionInfo.description), events.get(3));
  }
}
