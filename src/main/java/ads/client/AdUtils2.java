package ads.client;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdUtils2 {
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
