/*
 * Bundles everything the overlay activity needs into one Parcelable, written as ParcelWriter
 * fields tagged by id and read back by AdOverlayInfoCreator. The web-view constructor wraps its
 * listeners and view into ObjectWrapper2 binders and chains to the full constructor, which unwraps
 * the two listeners straight back, so those fields hold plain objects. writeToParcel wraps them
 * again on the way out. putInIntent and fromIntent carry the parcel through an intent inside a
 * one-entry Bundle keyed by EXTRA_KEY.
 */
package com.google.android.gms.ads.internal.overlay;

import ads.client.AdClickListener;
import ads.client.AdSizeParcel;
import ads.client.AdWebView3;
import ads.signals.internal.AdOverlayInfoCreator;
import ads.signals.internal.OverlayActivity;
import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.ViewOptions;
import app.ads.overlay.SharePayload;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the overlay activity is opened with: the listeners, the launch payload and the display
 * options, each under the field id that AdOverlayInfoCreator reads. The listeners cross as
 * ObjectWrapper binders and are unwrapped here; binders no caller reads are kept as they came.
 */
public final class AdOverlayInfoParcel extends ParcelableBase {
    /**
     * Android uses CREATOR to rebuild the object when the bundle's entry is read.
     */
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoCreator();
    /** The intent extra (a Bundle) that holds the parcel under the same key. */
    public static final String EXTRA_KEY = "com.google.android.gms.ads.internal.overlay.AdOverlayInfo";

    public final SharePayload launcherInfo;
    /**
     * ObjectWrapper2.unwrap throws IllegalArgumentException for a binder from another process, so
     * construction fails with such a listener.
     */
    public final AdClickListener clickListener;
    public final OverlayLifecycleListener lifecycleListener;
    /**
     * Stored as it came; the web-view constructor fills it with the wrapped view.
     */
    public final IBinder webViewBinder;
    /**
     * Holds the opener binder in the web-view constructor.
     */
    public final IBinder binder6;
    public final String string7;
    public final boolean flag8;
    /**
     * Holds the overlay data in the web-view constructor.
     */
    public final String string9;
    public final IBinder launchBinder;
    public final int orientation;
    /**
     * OverlayActivity.TYPE_BASIC in the web-view constructor.
     */
    public final int overlayType;
    public final String string13;
    public final AdSizeParcel versionInfo;
    public final String string16;
    public final ViewOptions options;
    public final IBinder binder18;

    /**
     * Takes every field in id order; only the two listener binders are unwrapped, and all others
     * are stored as given, nulls included.
     */
    public AdOverlayInfoParcel(SharePayload launcherInfo, IBinder clickListener, IBinder lifecycleListener, IBinder webView, IBinder binder6, String string7, boolean flag8, String string9, IBinder launchBinder, int orientation, int overlayType, String string13, AdSizeParcel versionInfo, String string16, ViewOptions options, IBinder binder18) {
        this.launcherInfo = launcherInfo;
        this.clickListener = unwrap(clickListener);
        this.lifecycleListener = unwrap(lifecycleListener);
        this.webViewBinder = webView;
        this.binder6 = binder6;
        this.string7 = string7;
        this.flag8 = flag8;
        this.string9 = string9;
        this.launchBinder = launchBinder;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.string13 = string13;
        this.versionInfo = versionInfo;
        this.string16 = string16;
        this.options = options;
        this.binder18 = binder18;
    }

    /**
     * The overlay of an ad rendered in an ad web view (InterstitialAdRenderer): a basic overlay
     * showing the web view's view, with the ad's click and overlay lifecycle listeners, a binder of
     * the opener, the orientation, the SDK's version info, the overlay's data and the options.
     */
    public AdOverlayInfoParcel(AdClickListener clickListener, OverlayLifecycleListener lifecycleListener, IBinder opener,
            AdWebView3 webView, int orientation, AdSizeParcel versionInfo, String overlayData, ViewOptions options) {
        // webView must be non-null, since getView() is called on it; a null listener becomes a
        // null binder.
        this(null, wrap(clickListener), wrap(lifecycleListener), wrap(webView.getView()), opener, null, false,
                overlayData, null, orientation, OverlayActivity.TYPE_BASIC, null, versionInfo, null, options, null);
    }

    private static <T> T unwrap(IBinder binder) {
        // asInterface gives the local stub for a binder of this process, and ObjectWrapper2.unwrap
        // reads the object back from it.
        return ObjectWrapper2.unwrap(ObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(Object listener) {
        // Each call makes a new ObjectWrapper2, so two writes send two different binders for the
        // same listener.
        return listener == null ? null : ObjectWrapper2.wrap(listener).asBinder();
    }

    /** Puts the parcel into the intent that opens the overlay activity. */
    public static void putInIntent(Intent intent, AdOverlayInfoParcel info) {
        // Capacity one, for the single entry.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(EXTRA_KEY, info);
        intent.putExtra(EXTRA_KEY, bundle);
    }

    /** The parcel that putInIntent stored, or null when the intent carries none. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA_KEY);
            // Without this class loader the bundle could not find AdOverlayInfoParcel's class
            // while unparceling.
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA_KEY);
        } catch (Exception e) {
            // A missing extra leaves bundle null, so the next call throws and ends here as null.
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Ids 2 to 18 (15 unused) must match the cases in AdOverlayInfoCreator.
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeParcelable(out, 2, this.launcherInfo, flags, false);
        // The listeners go out as fresh wrapper binders, the mirror of the unwrap in the
        // constructor.
        ParcelWriter.writeIBinder(out, 3, wrap(this.clickListener), false);
        ParcelWriter.writeIBinder(out, 4, wrap(this.lifecycleListener), false);
        ParcelWriter.writeIBinder(out, 5, this.webViewBinder, false);
        ParcelWriter.writeIBinder(out, 6, this.binder6, false);
        ParcelWriter.writeString(out, 7, this.string7, false);
        ParcelWriter.writeBoolean(out, 8, this.flag8);
        ParcelWriter.writeString(out, 9, this.string9, false);
        ParcelWriter.writeIBinder(out, 10, this.launchBinder, false);
        ParcelWriter.writeInt(out, 11, this.orientation);
        ParcelWriter.writeInt(out, 12, this.overlayType);
        ParcelWriter.writeString(out, 13, this.string13, false);
        ParcelWriter.writeParcelable(out, 14, this.versionInfo, flags, false);
        ParcelWriter.writeString(out, 16, this.string16, false);
        ParcelWriter.writeParcelable(out, 17, this.options, flags, false);
        ParcelWriter.writeIBinder(out, 18, this.binder18, false);
        ParcelWriter.finishObject(out, start);
    }
}
