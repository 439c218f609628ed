/*
 * Maps an IBinder to a RewardedAdCreator. It returns the local object directly when the binder
 * lives in this process, and otherwise wraps the binder in a RewardedAdCreatorProxy. FACTORY is
 * one shared instance.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderToRewardedCreator implements Mapper2 {
    public static final Mapper2 FACTORY;
    static {
        FACTORY = new BinderToRewardedCreator();
    }

    @Override
    public final Object apply(Object obj) {
        // A null binder yields null, and an argument that is not an IBinder fails this cast.
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        if (queryLocalInterface instanceof RewardedAdCreator) {
            return (RewardedAdCreator) queryLocalInterface;
        }
        return new RewardedAdCreatorProxy(iBinder);
    }
}
