/*
 * Supplies API 17 implementations of platform helpers: reading global wifi and airplane-mode
 * settings, blurring bitmaps with RenderScript, letting web view media play without a gesture, and
 * getting and caching the user agent. The user agent lives in the UserAgentCache singleton, which
 * fetchUserAgent and updateUserAgent share. fetchUserAgent fills it only when it is empty.
 * updateUserAgent overwrites it whenever the default web view user agent differs from it, and may
 * also persist that value to private preferences.
 */
package ads.client;

import ads.common.RemoteContextProvider;
import ads.common.util.PlatformCheck;
import ads.common.util.PreferencesCommitter;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

@TargetApi(17)
public class Api17Compat extends OsVersion {
    public Api17Compat(int sdkVersion) {
        super(sdkVersion);
    }

    @Override
    public final int getWifiOn(ContentResolver contentResolver) {
        // A missing setting reads as 0, so an absent wifi setting is reported as off rather than
        // raising an exception.
        return Settings.Global.getInt(contentResolver, "wifi_on", 0);
    }

    @Override
    public final int getAirplaneModeOn(ContentResolver contentResolver) {
        // As with wifi, an absent setting yields 0.
        return Settings.Global.getInt(contentResolver, "airplane_mode_on", 0);
    }

    @Override
    public final Drawable blur(Context context, Bitmap bitmap, boolean shouldBlur, float radius) {
        Bitmap blurredBitmap;
        // ScriptIntrinsicBlur only accepts radii in (0, 25].
        if (!shouldBlur || radius <= 0.0f || radius > 25.0f) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        RenderScript renderScript = null;
        try {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            renderScript = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // The blur reads from an allocation over scaledBitmap and writes into one over
            // blurredBitmap; copyTo then moves the result into blurredBitmap's pixels.
            Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
            Allocation output = Allocation.createFromBitmap(renderScript, blurredBitmap);
            blurScript.setRadius(radius);
            blurScript.setInput(input);
            blurScript.forEach(output);
            output.copyTo(blurredBitmap);
            return new BitmapDrawable(context.getResources(), blurredBitmap);
        } catch (RuntimeException e) {
            // A runtime failure anywhere in the RenderScript steps falls back to a drawable of the
            // unblurred input.
            return new BitmapDrawable(context.getResources(), bitmap);
        } finally {
            // Running in finally releases the RenderScript context on both the success and
            // fallback paths; it is still null if creation itself failed.
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
    }

    @Override
    public final boolean configureWebSettings(Context context, WebSettings webSettings) {
        super.configureWebSettings(context, webSettings);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Returns true whatever the superclass call returned.
        return true;
    }

    @Override
    public final String fetchUserAgent(Context context) {
        String userAgent;
        UserAgentCache cache = UserAgentCache.getInstance();
        // The cache is filled only while empty, so after the first successful fetch later calls
        // return the stored value without running either task again.
        if (TextUtils.isEmpty(cache.userAgent)) {
            // The platform check decides which task builds the value; the other path builds it
            // with a remote context.
            if (PlatformCheck.isEnabled()) {
                userAgent = StrictModeUtil.runWithLaxStrictMode(context, new DefaultUserAgentTask(cache, context));
            } else {
                Context remoteContext = RemoteContextProvider.getRemoteContext(context);
                userAgent = StrictModeUtil.runWithLaxStrictMode(context, new RemoteUserAgentTask(cache, remoteContext, context));
            }
            cache.userAgent = userAgent;
        }
        return cache.userAgent;
    }

    @Override
    public final void updateUserAgent(Context context) {
        UserAgentCache cache = UserAgentCache.getInstance();
        AdLog.debug("Updating user agent.");
        String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        // Nothing is written when the default agent already equals the cached one.
        if (!defaultUserAgent.equals(cache.userAgent)) {
            Context remoteContext = RemoteContextProvider.getRemoteContext(context);
            // Preferences are written only when the platform check passes or no remote context
            // exists; with a remote context and the check off, only the cache is updated.
            if (PlatformCheck.isEnabled() || remoteContext == null) {
                String storedUserAgent = WebSettings.getDefaultUserAgent(context);
                SharedPreferences.Editor editor = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE).edit().putString("user_agent", storedUserAgent);
                // Without a remote context the edit is applied asynchronously; with one it goes
                // through PreferencesCommitter under the same file name.
                if (remoteContext == null) {
                    editor.apply();
                } else {
                    PreferencesCommitter.commit(context, editor, "admob_user_agent");
                }
            }
            cache.userAgent = defaultUserAgent;
        }
        AdLog.debug("User agent is updated.");
    }
}
