package app.nativead.model;

import app.ads.core.ImageSource;
import app.nativead.NativeAdOptions;
import java.util.List;

/**
 * Subclasses supply every field. getRawData and getExtras return plain Object, so callers must
 * cast to whatever type the implementation actually stores.
 */
public abstract class NativeAd {

    public interface OnLoadListener {
        void onUnifiedNativeAdLoaded(NativeAd nativeAd);
    }

    public interface Callback {
        void onSuccess();
        void onFailure(String error);
    }

    public abstract String getHeadline();

    public abstract ImageSource getAdImage();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getDomain();

    public abstract MediaItem.Content getIcon();

    public abstract List<MediaItem.Content> getImages();

    public abstract String getAdvertiser();

    public abstract String getStore();

    /**
     * Returns a boxed Double, so unboxing throws if an implementation returns null.
     */
    public abstract Double getPrice();

    public abstract void setOptions(NativeAdOptions nativeAdOptions);

    public abstract void setCallback(Callback callback);

    public abstract Object getRawData();

    public abstract Object getExtras();

    public abstract void destroy();

}
