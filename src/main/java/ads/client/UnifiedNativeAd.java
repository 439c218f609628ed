/*
 * Presents a remote unified native ad as the app's NativeAd model. The constructor reads the image
 * list, mute reasons and icon from the delegate once and caches them as wrappers. Text fields,
 * rating, video controller, media views and listeners go to the delegate on each call. Every
 * RemoteException is caught and logged, so the constructor always finishes and getters return
 * null, or the cached or empty value, instead of throwing.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.core.AdEventCallback;
import app.ads.core.ImageSource;
import app.nativead.model.MediaItem;
import app.nativead.model.NativeAd;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.List;

@RuntimeMarker
public final class UnifiedNativeAd extends NativeAd {
    public final UnifiedNativeAdInterface delegate;
    /**
     * Filled only by the constructor and returned as-is by getImages; it stays empty when the
     * remote list is null or its fetch fails.
     */
    public final List<MediaItem.Content> images = new ArrayList();
    /**
     * The one instance every getVideoController call returns, updated in place when the delegate
     * reports a controller.
     */
    public final ImageSource videoController = new ImageSource();
    public final List<Object> assets = new ArrayList();
    public final NativeAdImageWrapper icon;

    public UnifiedNativeAd(UnifiedNativeAdInterface delegate) {
        this.delegate = delegate;
        ImageHolder proxy;
        // Each remote read has its own try block, so a failure in one is logged and the later
        // reads still run.
        try {
            List uriImages = delegate.getImages();
            if (uriImages != null) {
                // Only binders become images: for example [binderA, someString, null] yields one
                // entry, since the string and the null both fail the instanceof test.
                for (Object object : uriImages) {
                    if (object instanceof IBinder) {
                        IBinder binder = (IBinder) object;
                        proxy = null;
                        if (binder != null) {
                            // A same-process binder hands back its local ImageHolder; any other
                            // binder is wrapped in NativeAdImageProxy, the same resolution
                            // UnifiedNativeAdProxy.getIconImage uses.
                            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (iInterface instanceof ImageHolder) {
                                proxy = (ImageHolder) iInterface;
                            } else {
                                proxy = new NativeAdImageProxy(binder);
                            }
                        }
                    } else {
                        proxy = null;
                    }
                    ImageHolder imageHolder = proxy;
                    if (imageHolder != null) {
                        this.images.add(new NativeAdImageWrapper(imageHolder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
        try {
            List<Object> customTemplateAssets = delegate.getMuteReasons();
            if (customTemplateAssets != null) {
                for (Object object2 : customTemplateAssets) {
                    // Entries that are not binders, or that ServiceHost.asInterface resolves to
                    // null, are left out.
                    Asset asset = object2 instanceof IBinder ? ServiceHost.asInterface((IBinder) object2) : null;
                    if (asset != null) {
                        this.assets.add(new AssetWrapper(asset));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdsLog.error("", e2);
        }
        // Built in a local first because the final icon field must be assigned exactly once,
        // including on the exception path.
        NativeAdImageWrapper proxy2 = null;
        try {
            ImageHolder iconImage = delegate.getIconImage();
            if (iconImage != null) {
                proxy2 = new NativeAdImageWrapper(iconImage);
            }
        } catch (RemoteException e3) {
            AdsLog.error("", e3);
        }
        this.icon = proxy2;
        try {
            if (delegate.getAttributionInfo() != null) {
                new AdChoicesInfo(delegate.getAttributionInfo());
            }
        } catch (RemoteException e4) {
            AdsLog.error("", e4);
        }
        try {
            if (delegate.getMediaContent() != null) {
                delegate.getMediaContent();
            }
        } catch (RemoteException e5) {
            AdsLog.error("", e5);
        }
    }

    /**
     * Read remotely on each call; a RemoteException becomes null, indistinguishable from an absent
     * headline. The other string getters below follow the same pattern.
     */
    @Override
    public final String getHeadline() {
        try {
            return this.delegate.getHeadline();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            return this.delegate.getBody();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            return this.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    /**
     * A rating such as 4.5 is returned boxed as 4.5, while the -1 sentinel and a remote failure
     * both give null.
     */
    @Override
    public final Double getStarRating() {
        try {
            double starRating = this.delegate.getStarRating();
            // -1 signals that no rating is available
            if (starRating == -1.0d) {
                return null;
            }
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    @Override
    public final MediaItem.Content getIcon() {
        return this.icon;
    }

    @Override
    public final String getStore() {
        try {
            return this.delegate.getStore();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    @Override
    public final List<MediaItem.Content> getImages() {
        return this.images;
    }

    @Override
    public final String getAdvertiser() {
        try {
            return this.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return this.delegate.getPrice();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }

    /**
     * If the delegate reports no controller or the call fails, the returned instance keeps
     * whatever controller an earlier call stored.
     */
    @Override
    public final ImageSource getVideoController() {
        try {
            if (this.delegate.getVideoController() != null) {
                this.videoController.setVideoController(this.delegate.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLog.error("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }

    /**
     * A failed release is only logged; callers get no signal that the remote ad may still be
     * alive.
     */
    @Override
    public final void destroy() {
        try {
            this.delegate.destroy();
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }

    /**
     * The app callback is wrapped in AdEventCallbackWrapper before registration; if the remote
     * call fails, the callback is simply never registered.
     */
    @Override
    public final void setAdEventCallback(AdEventCallback callback) {
        try {
            this.delegate.setAdEventListener(new AdEventCallbackWrapper(callback));
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
    }

    @Override
    public final Object getMediaView() {
        return getMediaViewWrapper();
    }

    /**
     * ForwardingContentCallback relays the remote click and reset events to the given callback.
     */
    @Override
    public final void setUnconfirmedClickListener(UnconfirmedClickCallback callback) {
        try {
            this.delegate.setUnconfirmedClickListener(new ForwardingContentCallback(callback));
        } catch (RemoteException e) {
            AdsLog.error("Failed to setUnconfirmedClickListener", e);
        }
    }

    /**
     * Null for both an absent remote wrapper and a RemoteException; otherwise the wrapper is
     * passed through ObjectWrapper2.wrap.
     */
    @Override
    public final Object getAdChoicesContent() {
        try {
            ObjectWrapper adChoicesContent = this.delegate.getAdChoicesContent();
            if (adChoicesContent != null) {
                return ObjectWrapper2.wrap(adChoicesContent);
            }
        } catch (RemoteException e) {
            AdsLog.error("", e);
        }
        return null;
    }

    /**
     * Typed form of getMediaView, which returns this same ObjectWrapper as Object; null after a
     * logged RemoteException.
     */
    public final ObjectWrapper getMediaViewWrapper() {
        try {
            return this.delegate.getMediaView();
        } catch (RemoteException e) {
            AdsLog.error("", e);
            return null;
        }
    }
}
