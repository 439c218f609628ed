package ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.consent.ConsentActivity;
import app.ads.core.AdFetcherService;
import app.ads.core.AdManager;
import app.ads.core.AdView;
import app.nativead.callback.AdPlaceholder;
import app.nativead.callback.InterstitialActivity;
import app.signature.ServiceAvailability;
import sdk.client.services.core.security.util.PlatformVersion;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Miscellaneous static utility methods. */
@RuntimeMarker
public final class AdUtils {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER =
            new MessageHandler(Looper.getMainLooper());

    /*
     * Class names whose "loadAd" frame marks the point where the caller is found.
     */
    public static final String AD_ACTIVITY_NAME = AdView.class.getName();

    public static final String AD_OVERLAY_NAME = AdManager.class.getName();

    public static final String INTERSTITIAL_NAME = InterstitialActivity.class.getName();

    public static final String REWARDED_NAME =
            AdPlaceholder.class.getName();

    public static final String CONSENT_NAME =
            ConsentActivity.class.getName();

    public static final String FETCHER_NAME =
            AdFetcherService.class.getName();

    /**
     * The cached display density, negative until it is first read.
     */
    public float density = -1f;

    /**
     * Configures an HttpURLConnection with timeouts, redirects, user agent and no caching.
     *
     * @param doPost unused.
     * @param urlConnection the connection to configure.
     * @param userAgentString a string specifying the User-Agent; null if the default should be used.
     */
    public static void configureConnection(boolean doPost,
                                           HttpURLConnection urlConnection,
                                           @Nullable String userAgentString) {
        // Use one-minute timeouts.
        urlConnection.setConnectTimeout((int) TimeUnit.MINUTES.toMillis(1));
        // The read limit applies to each blocking read, not to the whole response.
        urlConnection.setReadTimeout((int) TimeUnit.MINUTES.toMillis(1));

        // If the user agent is not null then pass this information to the HTTP connection.
        if (userAgentString != null) {
            urlConnection.setRequestProperty("User-Agent", userAgentString);
        }

        urlConnection.setInstanceFollowRedirects(true);
        urlConnection.setUseCaches(false);
    }

    /**
     * Converts the given value from dp to pixels according to the given displayMetrics object.
     *
     * @param displayMetrics the DisplayMetrics corresponding to the current Android device settings
     * @param dip integer value, in dp
     * @return the provided dp value, in pixels
     */
    public static int dpToPixels(DisplayMetrics displayMetrics, int dip) {
        // applyDimension returns a float and the cast truncates: 3 dp at density 1.5 is 4.5, which
        // becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
    }

    /**
     * Converts a pixel value to a dpi value.
     *
     * @param displayMetrics The related DisplayMetrics containing related data.
     * @param pixels The value to convert.
     * @return The converted value.
     */
    public static int pxToDip(DisplayMetrics displayMetrics, int pixels) {
        // Rounds to nearest: 5 px at density 2.0 is 2.5, which becomes 3 dp.
        return Math.round((float) pixels / displayMetrics.density);
    }

    /**
     * Converts a pixel value to dp, using the cached display density.
     *
     * @param context The app or activity context.
     * @param pixels The pixel value to convert.
     * @return The converted value.
     */
    public final int pxToDipCached(Context context, int pixels) {
        // The unlocked check skips the lock once density is set. The second check under the lock
        // makes only the first caller read the display metrics.
        if (density < 0f) {
            synchronized (this) {
                if (density < 0f) {
                    WindowManager windowManager =
                            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    density = metrics.density;
                }
            }
        }

        // Divides by density: 300 at density 2.0 gives 150.
        return Math.round((float) pixels / density);
    }

    /**
     * Converts a dpi value to pixels.
     *
     * @param context The app or activity context.
     * @param dpi The value to convert.
     * @return The converted value.
     */
    public static int dpToPx(Context context, int dpi) {
        // Reads the display metrics on every call, unlike pxToDipCached.
        return dpToPixels(context.getResources().getDisplayMetrics(), dpi);
    }

    /**
     * Displays a message in the calling view, black on white.
     *
     * @param callingView The view in which the message is to be placed.
     * @param size The size of the message to be displayed.
     * @param message The message which is to be displayed to the user.
     */
    public final void showMessage(ViewGroup callingView, AdSize size, String message) {
        showMessageWithColors(callingView, size, message, Color.BLACK, Color.WHITE);
    }

    /**
     * Displays a message in the calling view with the given colors.
     *
     * @param callingView The view in which the message is to be placed.
     * @param size The size of the message box to be displayed.
     * @param message The message which is to be displayed to the user.
     * @param textColor The color of the text and of the border.
     * @param backgroundColor The color of the background.
     */
    public final void showMessageWithColors(ViewGroup callingView,
                                            AdSize size,
                                            String message,
                                            int textColor,
                                            int backgroundColor) {
        if (callingView.getChildCount() != 0) {
            // The container already has content; leave it as it is.
            return;
        }
        Context context = callingView.getContext();
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        text.setTextColor(textColor);
        text.setBackgroundColor(backgroundColor);

        FrameLayout innerLayout = new FrameLayout(context);
        innerLayout.setBackgroundColor(textColor);
        // The border is the textColor background showing around the smaller, centered text. At
        // density 2.0, 3 dp is 6 px, leaving 3 px on each side.
        final int borderDp = 3;
        int border = dpToPx(context, borderDp);
        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(
                size.width - border,
                size.height - border,
                Gravity.CENTER);
        innerLayout.addView(text, innerParams);

        // The size values go straight to addView, which takes pixels.
        callingView.addView(innerLayout, size.width, size.height);
    }

    /**
     * Logs the error text and shows the warning as a red message on black in the container.
     *
     * @param container The view in which to display the warning.
     * @param size The size of the container.
     * @param warning The warning to show.
     * @param errorText The error text to log.
     */
    public final void showDebugMessage(ViewGroup container, AdSize size, String warning, String errorText) {
        // Logs even when the container already has children and the message itself is not drawn.
        AdsLog.warn(errorText);
        showMessageWithColors(container, size, warning, Color.RED, Color.BLACK);
    }

    public final void sendEvent(Context context, @Nullable String version, String adId, Bundle eventParams,
                                boolean urlLengthHashed) {
        // The generated URL goes to a new PingCallback bound to this instance.
        sendAdEvent(context, version, adId, eventParams, true, new PingCallback(this));
    }

    /**
     * Finds the class that called "loadAd" on one of the known ad classes.
     *
     * @param elements the stack trace to search.
     * @param unqualifiedRequesterName the requester's name; its first three package parts are
     *     compared with the caller.
     * @return the caller's class name if it lies outside the requester's package, else null.
     */
    @Nullable
    public static String findAdCallerClass(StackTraceElement[] elements, String unqualifiedRequesterName) {
        // Look for the "loadAd" frame; the caller is the frame after it.
        String caller = null;
        // Stops one frame short of the end so that elements[i + 1] is always in range. With fewer
        // than two frames, caller stays null.
        for (int i = 0; i + 1 < elements.length; i++) {
            StackTraceElement elem = elements[i];
            String className = elem.getClassName();
            String methodName = elem.getMethodName();
            // Method and class names are compared case-insensitively.
            if ("loadAd".equalsIgnoreCase(methodName) && (AD_ACTIVITY_NAME.equalsIgnoreCase(className)
                    || AD_OVERLAY_NAME.equalsIgnoreCase(className)
                    || INTERSTITIAL_NAME.equalsIgnoreCase(className)
                    || REWARDED_NAME.equalsIgnoreCase(className)
                    || CONSENT_NAME.equalsIgnoreCase(className)
                    || FETCHER_NAME.equalsIgnoreCase(className))) {
                caller = elements[i + 1].getClassName();
                break;
            }
        }

        // A null requester name always leads to a null result.
        if (unqualifiedRequesterName != null) {
            // Keep the first token and up to two more package parts of the requester's name.
            StringTokenizer st = new StringTokenizer(unqualifiedRequesterName, ".");
            StringBuilder requesterBuilder = new StringBuilder();
            // Keeps at most three tokens: "a.b.c.D" becomes "a.b.c".
            int countTen = 2;
            String familyRegex = unqualifiedRequesterName;
            // A name with no tokens, such as one made only of dots, is compared as it stands.
            if (st.hasMoreElements()) {
                requesterBuilder.append(st.nextToken());
                for (int i = countTen; i > 0 && st.hasMoreElements(); --i) {
                    requesterBuilder.append(".").append(st.nextToken());
                }
                familyRegex = requesterBuilder.toString();
            }

            // Plain substring test, so the requester prefix may match anywhere in the caller's
            // name. A null caller gives null.
            if (caller != null && !caller.contains(familyRegex)) {
                return caller;
            }
        }

        return null;
    }

    /** Returns the MD5 hash for the user's device ID after converting it to a String. */
    public static String getDeviceIdHash(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // A missing ContentResolver is treated like a missing id.
        String id = contentResolver == null ? null : Settings.Secure.getString(contentResolver,
              Settings.Secure.ANDROID_ID);
        if (id == null || isEmulator()) {
            // Without an id, or in the emulator, hash a fixed value.
            id = "emulator";
        }
        // Returns null when md5Hex cannot compute a hash.
        return md5Hex(id);
    }

    /** Returns true if the service status for version 12451000 is 0 or 2. */
    public static boolean isPlayServicesAvailable(Context context) {
        ServiceAvailability availability = ServiceAvailability.getInstance();
        int result = availability.getStatus(context, 12451000);
        return result == 0 || result == 2;
    }

    /**
     * Gets the ANDROID_ID from the user's device. Returns null if there is no ContentResolver or
     * no ANDROID_ID.
     *
     * @param context the Context whose ContentResolver to use
     */
    @Nullable
    public static String getAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // "android_id" is the value of Settings.Secure.ANDROID_ID used in getDeviceIdHash.
        return contentResolver == null ? null : Settings.Secure.getString(contentResolver,
              "android_id");
    }

    public static boolean isSmallLandscape(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Portrait and undefined orientations return false without reading metrics.
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final int heightDp = 600;
        // Compares the height in dp, truncated: 1080 px at density 2.0 is 540 dp, which is under
        // 600.
        return (int) (metrics.heightPixels / metrics.density) < heightDp;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isSameRealAndDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(
            Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rawHeight;
        int rawWidth;
        // Before API 17 (JELLY_BEAN_MR1), the raw size comes from getRawHeight and
        // getRawWidth by reflection. Any reflection failure returns false.
        if (PlatformVersion.isAtLeastJellyBeanMr1()) {
            // This overwrites metrics, so the raw size is copied out before getMetrics reuses the
            // same object below.
            display.getRealMetrics(metrics);
            rawHeight = metrics.heightPixels;
            rawWidth = metrics.widthPixels;
        } else {
            try {
                rawHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
                rawWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
            } catch (Exception ignored) {
                return false;
            }
        }
        // Compare the real size with the size available to the app.
        display.getMetrics(metrics);
        // Any difference means part of the screen is not available to the app window.
        return metrics.heightPixels == rawHeight && metrics.widthPixels == rawWidth;
    }

    /**
     * Generates a numeric hash from a UUID from {@link UUID#randomUUID}.
     */
    public static String generateUuidHash() {
        final int iterations = 2;
        UUID random = UUID.randomUUID();
        // toByteArray gives the shortest two's-complement form of the long, so each array holds 1
        // to 8 bytes.
        byte[] bytes = BigInteger
                .valueOf(random.getLeastSignificantBits())
                .toByteArray();
        byte[] mostSignificantDigits = BigInteger
                .valueOf(random.getMostSignificantBits())
                .toByteArray();

        // Kept as the result if MD5 is unavailable on both passes. The low bits are read as an
        // unsigned decimal number.
        String hex = new BigInteger(1, bytes).toString();

        for (int i = 0; i < iterations; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(bytes);
                md.update(mostSignificantDigits);
                byte[] digest = md.digest();
                // Keeps the first 8 of the 16 digest bytes read as unsigned, so the decimal result
                // has at most 20 digits.
                byte[] truncated = new byte[8];
                System.arraycopy(digest, 0, truncated, 0, 8);
                hex = new BigInteger(1, truncated).toString();
            } catch (NoSuchAlgorithmException ignored) {
                continue;
            }
        }
        return hex;
    }

    /**
     * Returns an MD5 hash of the input, defaulting to {@code null} if the hash could not be
     * calculated.
     *
     * @param input to compute MD5 hash on.
     * @return an MD5 hash of the input, or null.
     */
    @Nullable
    public static String md5Hex(String input) {
        // Tries a second time only when getInstance throws NoSuchAlgorithmException.
        final int iterations = 2;
        for (int i = 0; i < iterations; i++) {
            try {
                MessageDigest mdEnc = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, which on Android is UTF-8.
                mdEnc.update(input.getBytes());
                // %032X builds a hex string that's 32 characters long
                return String.format(Locale.US,
                        "%032X",
                        new BigInteger(1, mdEnc.digest()));
            } catch (NoSuchAlgorithmException ignored) {
            } catch (ArithmeticException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns whether or not the app is being run in an emulator environment.
     */
    public static boolean isEmulator() {
        // Case-sensitive prefix test on Build.DEVICE.
        return Build.DEVICE.startsWith("generic");
    }

    /**
     * Checks whether the calling thread is the app's main UI thread.
     */
    public static boolean isOnMainThread() {
        // myLooper is null on a thread without a looper, and null never equals the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Work that may block (the signal collector's creation) leaves the main thread. */
    public static boolean shouldRunInBackground() {
        return isOnMainThread();
    }

    public static boolean isPlayServicesSuccess(Context context, int statusCode) {
        // Only status 0 counts here, while isPlayServicesAvailable also accepts 2.
        return ServiceAvailability.getInstance().getStatus(context, statusCode) == 0;
    }

    /**
     * Builds a gen_204 ping URL for the event and passes it to the callback.
     *
     * @param platformName The JS version; if null, one is derived from the service version.
     * @param hashedName Name of the event to be recorded.
     * @param attachments Any data associated with this ping.
     * @param isTest Unused.
     * @param pingCallback The callback that receives the URL.
     */
    public static void sendAdEvent(Context context, @Nullable String platformName,
                                   String hashedName, Bundle attachments,
                                   boolean isTest, LogSink pingCallback) {
        Context appContext = context.getApplicationContext();
        // Uses the given context when it has no application context.
        Context ad_context = (appContext == null) ? context : appContext;
        // These writes go into the caller's Bundle and replace any values already stored under the
        // same keys.
        attachments.putString("os", Build.VERSION.RELEASE);
        attachments.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        attachments.putString("appid", ad_context.getPackageName());
        if (platformName == null) {
            platformName = ServiceAvailability.getInstance().getApkVersion(context)
                    + ".15000000";
        }
        attachments.putString("js", platformName);

        // The host is written into a path that starts with "//", so toString still yields a full
        // https URL without an authority being set.
        Uri.Builder urlBuilder = new Uri.Builder()
                .scheme("https")
                .path("//pagead2.googlesyndication.com/pagead/gen_204")
                .appendQueryParameter("id", hashedName);
        // An "id" key in the bundle adds a second id parameter after the event name.
        for (String key : attachments.keySet()) {
            // getString returns null for values that are not strings.
            urlBuilder.appendQueryParameter(key, attachments.getString(key));
        }

        // This only builds the URL. The callback decides whether and how it is sent.
        pingCallback.log(urlBuilder.toString());
    }

    /**
     * Returns true if the class name starts with the configured prefix or the class is annotated
     * with RuntimeMarker.
     *
     * @param className The name of the class to test
     */
    public static boolean isAdClassName(String className) {
        // Null and empty names are never treated as ad classes.
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        Flag<String> ads = AdFlags.AD_CLASS_PREFIX;
        // The prefix test runs first, so matching names are accepted without loading their class.
        if (className.startsWith(AdLogger.getInstance().getFlag(ads))) {
            return true;
        }
        try {
            // forName loads and initializes the class. An unknown name throws, is logged, and
            // gives false.
            return Class.forName(className).isAnnotationPresent(RuntimeMarker.class);
        } catch (Exception e) {
            AdsLog.debug("Fail to check class type for class ".concat(className), e);
            return false;
        }
    }

    /**
     * Filters the stack trace, keeping ad frames and android/java frames and replacing all other
     * frames with a placeholder frame. The cause chain is kept for throwables with ad frames.
     *
     * @param throwable the exception to filter
     * @return the throwable itself if filtering is turned off, null if no ad code is found, or a
     * throwable containing only the relevant frames.
     */
    @Nullable
    public static Throwable filterStackTrace(Throwable throwable) {
        Flag<Boolean> noMinimize = AdFlags.KEEP_FULL_TRACES;
        if (AdLogger.getInstance().getFlag(noMinimize)) {
            return throwable;
        }
        // The root cause ends up at the head of this list.
        LinkedList<Throwable> throwables = new LinkedList<Throwable>();
        while (throwable != null) {
            throwables.push(throwable);
            throwable = throwable.getCause();
        }
        Throwable result = null;
        // Pops the root cause first, so each kept throwable becomes the cause of the next one
        // kept, rebuilding the chain outward.
        while (!throwables.isEmpty()) {
            throwable = throwables.pop();
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            ArrayList<StackTraceElement> filteredFramesInversions = new ArrayList<StackTraceElement>();
            // Add a frame naming the exception class.
            filteredFramesInversions.add(
                    new StackTraceElement(throwable.getClass().getName(), "<filtered>", "<filtered>", 1));
            // Set only by an ad frame. Android and java frames alone do not keep a throwable.
            boolean keep = false;
            // Add all ad frames and android/java frames, replace everything else with a placeholder
            // frame.
            for (StackTraceElement element : stackTrace) {
                if (isAdClassName(element.getClassName())) {
                    keep = true;
                    filteredFramesInversions.add(element);
                } else {
                    String className = element.getClassName();
                    if (!TextUtils.isEmpty(className)
                            && (className.startsWith("android.") || className.startsWith("java."))) {
                        filteredFramesInversions.add(element);
                    } else {
                        // One placeholder per filtered frame, so the new trace is always exactly
                        // one frame longer than the original.
                        filteredFramesInversions.add(
                                new StackTraceElement("<filtered>", "<filtered>", "<filtered>", 1));
                    }
                }
            }
            // A throwable without ad frames is dropped, and the next kept throwable takes the last
            // kept one as its cause.
            if (keep) {
                if (result == null) {
                    // The new Throwable carries only the message. The original type survives only
                    // as the class name in the first frame.
                    result = new Throwable(throwable.getMessage());
                } else {
                    result = new Throwable(throwable.getMessage(), result);
                }
                result.setStackTrace(filteredFramesInversions.toArray(new StackTraceElement[0]));
            }
        }
        // Null when no throwable in the chain had an ad frame.
        return result;
    }

    public static int getNavigationBarWidth(Context context) {
        int identifier = context.getResources().getIdentifier(
            "navigation_bar_width", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a width of 0.
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        } else {
            return 0;
        }
    }

    static {
        "0123456789abcdef".toCharArray();
    }

    /**
     * Returns a UUID string as its 16 bytes encoded with {@link Base64Codec}; any other value is
     * returned unchanged.
     */
    @Nullable
    public static String normalizeUuid(@Nullable String possibleUuid) {
        // Only the canonical 8-4-4-4-12 hex form is converted. Any other text, including null, is
        // returned as given.
        if (possibleUuid != null && possibleUuid.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            UUID uuid = UUID.fromString(possibleUuid);
            byte[] data = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // ByteBuffer is big-endian by default, so the high 64 bits come first and the 16 bytes
            // follow the UUID's hex digit order.
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            return Base64Codec.encode(data, true);
        }
        return possibleUuid;
    }

    public static boolean isNullOrEmpty(@Nullable String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Call this before pxToDp, which divides by density.
     */
    public static boolean isDensityValid(@Nullable DisplayMetrics displayMetrics) {
        return displayMetrics != null && displayMetrics.density != 0f;
    }

    /**
     * Example: 300 px at density 2.0 gives 150. A zero density gives Infinity, which Math.round
     * turns into Long.MAX_VALUE.
     */
    public static long pxToDp(double px, DisplayMetrics displayMetrics) {
        return Math.round(px / displayMetrics.density);
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();

        StackTracePrinter.print(throwable, new PrintWriter(writer));

        return writer.toString();
    }


    public static boolean isMainThread() {
        // A thread without a looper gets null here, so it is never taken as the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Finds an activity of the given view, returns null if there is no activity associated
     * with the view.
     */
    public static @Nullable
    Activity findActivity(View view) {
        // Unwrapping starts from the root view's context, not the view's own.
        View rootView = view.getRootView();
        if (rootView == null) {
            rootView = view;
        }
        Context context = rootView.getContext();
        // Limit the number of unwrapping steps.
        int iterations = 0;
        // At most 10 wrappers are unwrapped. A context that is not a ContextWrapper ends the
        // search with null.
        while (context instanceof ContextWrapper && iterations < 10) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            iterations++;
        }
        return null;
    }
}
