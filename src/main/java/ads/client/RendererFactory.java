/*
 * Abstract factory for video views; a subclass may return null from createRenderer, and
 * isCompatible reports whether the source's video settings are enabled.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

@Preserved
public abstract class RendererFactory {
    @Nullable
    public abstract AbstractVideoView createRenderer(Context adContext, AdRequestSource flag, int i,
            boolean ContextRef, AdTimingRecorder source, AdVideoConfig trySource);

    public static boolean isCompatible(AdRequestSource flag) {
        return flag.getVideoSettings().isEnabled();
    }
}
