/*
 * Server-side binder stub that answers remote calls for a native-ad mapper and leaves the actual
 * getters and actions to a subclass. Callers go through asInterface, which returns the local
 * object when one is found and a UnifiedNativeAdMapperProxy otherwise. Incoming transactions reach
 * dispatchTransaction. It picks the operation by code, reads any binder arguments from data, and
 * writes the no-exception header and the result into reply.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends BinderBase
    implements UnifiedAdSource {
  public UnifiedNativeAdMapperStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  /**
   * A null binder gives null. If queryLocalInterface yields a UnifiedAdSource, that object is
   * returned directly with no marshalling, and any other result gets a proxy.
   */
  public static UnifiedAdSource asInterface(final IBinder obj) {
    if (obj == null) {
      return null;
    }
    IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    if (queryLocalInterface instanceof UnifiedAdSource) {
      return (UnifiedAdSource)queryLocalInterface;
    }
    return new UnifiedNativeAdMapperProxy(obj);
  }

  /**
   * Returns false for codes it does not handle, including 1 and anything above 23, and true once
   * the reply is written. Codes 2 to 18 and 23 are getters; codes 19 to 22 are actions that return
   * nothing.
   */
  @Override
  public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws android.os.RemoteException {
    switch (code) {
      default:
        return false;
      case 2: {
        // The getter runs before writeNoException, so if it throws, no success header has been
        // written to the reply.
        final String headline = this.getHeadline();
        reply.writeNoException();
        reply.writeString(headline);
        return true;
      }
      case 3: {
        final List images = this.getImages();
        reply.writeNoException();
        reply.writeList(images);
        return true;
      }
      case 4: {
        final String callToAction = this.getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        return true;
      }
      case 5: {
        // Object-valued results use ParcelHelper.writeOptional, while plain strings, lists,
        // doubles and floats use Parcel's own writers.
        final ImageHolder icon = this.getIcon();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, icon);
        return true;
      }
      case 6: {
        final String body = this.getBody();
        reply.writeNoException();
        reply.writeString(body);
        return true;
      }
      case 7: {
        final String store = this.getStore();
        reply.writeNoException();
        reply.writeString(store);
        return true;
      }
      case 8: {
        final double starRating = this.getStarRating();
        reply.writeNoException();
        reply.writeDouble(starRating);
        return true;
      }
      case 9: {
        final String advertiser = this.getAdvertiser();
        reply.writeNoException();
        reply.writeString(advertiser);
        return true;
      }
      case 10: {
        final String price = this.getPrice();
        reply.writeNoException();
        reply.writeString(price);
        return true;
      }
      case 11: {
        final VideoController videoController = this.getVideoController();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, videoController);
        return true;
      }
      case 12: {
        final NativeAdTextInfo secondaryIcon = this.getSecondaryIcon();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, secondaryIcon);
        return true;
      }
      case 13: {
        final ObjectWrapper adChoicesContent = this.getAdChoicesContent();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, adChoicesContent);
        return true;
      }
      case 14: {
        final ObjectWrapper adChoicesIcon = this.getAdChoicesIcon();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, adChoicesIcon);
        return true;
      }
      case 15: {
        final ObjectWrapper mediaContentView = this.getMediaContentView();
        reply.writeNoException();
        ParcelHelper.writeOptional(reply, mediaContentView);
        return true;
      }
      case 16: {
        final Bundle extras = this.getExtras();
        reply.writeNoException();
        // Bundles and booleans go through ParcelHelper rather than Parcel directly, so their
        // encoding is whatever that helper writes.
        ParcelHelper.writeBundle(reply, extras);
        return true;
      }
      case 17: {
        final boolean overrideImpressions = this.hasOverrideImpressions();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, overrideImpressions);
        return true;
      }
      case 18: {
        final boolean overrideClickHandling = this.hasOverrideClickHandling();
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, overrideClickHandling);
        return true;
      }
      case 19: {
        this.recordImpression();
        reply.writeNoException();
        return true;
      }
      case 20: {
        // Each binder argument is read with readStrongBinder and wrapped through
        // ObjectWrapper.Stub.asInterface before the call.
        this.untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      }
      case 21: {
        // Java evaluates the three reads left to right, so the binders in the parcel become the
        // first, second and third arguments of trackViews in that order.
        this.trackViews(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      }
      case 22: {
        this.handleClick(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      }
      case 23: {
        final float aspectRatio = this.getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        return true;
      }
    }
  }
}
