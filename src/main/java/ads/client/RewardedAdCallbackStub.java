/*
 * Receives binder calls for the rewarded-ad callback interface named in the constructor and routes
 * them to this object's callback methods, which subclasses supply. dispatchTransaction maps codes
 * 1 to 4 to the opened, closed, reward and failure events and writes a no-exception reply for
 * each. Any other code returns false without touching the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BinderBase implements RewardedAdCallback {
   public RewardedAdCallbackStub() {
      super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
      case 1: {
         this.onRewardedAdOpened();
         break;
      }
      case 2: {
         this.onRewardedAdClosed();
         break;
      }
      case 3: {
         AdEvent reward = null;
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            // A same-process binder yields its local AdEvent directly; otherwise the binder is
            // wrapped in a RewardedItemProxy. A null binder delivers a null reward.
            IInterface localInterface =
               binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            reward = localInterface instanceof AdEvent ?
               (AdEvent) localInterface : new RewardedItemProxy(binder);
         }

         this.onAdEvent(reward);
         break;
      }
      case 4: {
         this.onAdFailed(data.readInt());
         break;
      }
      default:
         return false;
      }

      reply.writeNoException();
      return true;
   }
}
