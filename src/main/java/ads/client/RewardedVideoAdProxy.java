/*
 * Forwards rewarded-video calls across a binder to the interface named in the constructor. Each
 * method takes a fresh Parcel from obtainParcel, writes its arguments in order, and sends the
 * parcel under a fixed transaction code, so the remote side must read arguments in that order and
 * use the same codes. Calls that return a result go through transactAndRead, read the reply and
 * recycle it before returning; the rest use transact and read nothing back.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class RewardedVideoAdProxy extends BinderProxyBase implements RewardedAdInterface {
   public RewardedVideoAdProxy(IBinder delegate) {
      super(delegate, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
   }

   /**
    * Reads a single string from the reply to code 12; the reply is recycled only after the value
    * has been taken out.
    */
   @Override
   public final String getMediationAdapterClassName() {
      Parcel arguments = this.obtainParcel();
      Parcel result = this.transactAndRead(12, arguments);
      String value = result.readString();
      result.recycle();
      return value;
   }

   @Override
   public final void setAdMetadataListener(EventNotifier2 eventNotifier) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, eventNotifier);
      this.transact(14, arguments);
   }

   @Override
   public final void setRewardedVideoAdListener(RewardedAdListener listener) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, listener);
      this.transact(3, arguments);
   }

   @Override
   public final boolean isLoaded() {
      // The boolean is decoded by ParcelHelper.readBoolean, which must match how the remote side
      // writes it.
      Parcel arguments = this.obtainParcel();
      Parcel result = this.transactAndRead(5, arguments);
      boolean value = ParcelHelper.readBoolean(result);
      result.recycle();
      return value;
   }

   @Override
   public final void pause() {
      // The no-argument pause uses code 6, while pause(ObjectWrapper) uses 9. resume and destroy
      // pair the same way (7 and 10, 8 and 11), so each overload is a separate remote call.
      Parcel arguments = this.obtainParcel();
      this.transact(6, arguments);
   }

   @Override
   public final void pause(ObjectWrapper wrapper) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, wrapper);
      this.transact(9, arguments);
   }

   @Override
   public final void destroy(ObjectWrapper wrapper) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, wrapper);
      this.transact(11, arguments);
   }

   @Override
   public final Bundle getAdMetadata() {
      Parcel arguments = this.obtainParcel();
      Parcel result = this.transactAndRead(15, arguments);
      // The Bundle is read with Bundle.CREATOR through ParcelHelper.readTypedObject, the reading
      // counterpart of the writeTypedObject call in loadAd.
      Bundle bundle = ParcelHelper.readTypedObject(result, Bundle.CREATOR);
      result.recycle();
      return bundle;
   }

   @Override
   public final void loadAd(RewardedRequestParcel request) {
      Parcel arguments = this.obtainParcel();
      // The request is sent as a typed parcelable value, not as a binder interface.
      ParcelHelper.writeTypedObject(arguments, request);
      this.transact(1, arguments);
   }

   @Override
   public final void setRewardedAdSkuListener(RewardedAdSkuListener callback) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, callback);
      this.transact(16, arguments);
   }

   @Override
   public final void resume(ObjectWrapper wrapper) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, wrapper);
      this.transact(10, arguments);
   }

   @Override
   public final void setUserId(String id) {
      Parcel arguments = this.obtainParcel();
      // The id is sent as a plain string; setPublisherData and setCustomData send their strings
      // the same way under codes 17 and 19.
      arguments.writeString(id);
      this.transact(13, arguments);
   }

   @Override
   public final void setImmersiveMode(boolean enabled) {
      Parcel arguments = this.obtainParcel();
      // The flag is written with ParcelHelper.writeBoolean, the counterpart of the readBoolean
      // call in isLoaded.
      ParcelHelper.writeBoolean(arguments, enabled);
      this.transact(34, arguments);
   }

   @Override
   public final void show() {
      // show sends code 2 with no arguments, while showAd passes a wrapper under code 18.
      Parcel arguments = this.obtainParcel();
      this.transact(2, arguments);
   }

   @Override
   public final void showAd(ObjectWrapper wrapper) {
      Parcel arguments = this.obtainParcel();
      ParcelHelper.writeStrongInterface(arguments, wrapper);
      this.transact(18, arguments);
   }

   @Override
   public final void setCustomData(String data) {
      Parcel arguments = this.obtainParcel();
      arguments.writeString(data);
      this.transact(19, arguments);
   }

   @Override
   public final void setPublisherData(String id) {
      Parcel arguments = this.obtainParcel();
      arguments.writeString(id);
      this.transact(17, arguments);
   }

   @Override
   public final void resume() {
      Parcel arguments = this.obtainParcel();
      this.transact(7, arguments);
   }

   @Override
   public final void destroy() {
      Parcel arguments = this.obtainParcel();
      this.transact(8, arguments);
   }
}
