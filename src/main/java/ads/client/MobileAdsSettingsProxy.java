/*
 * Turns each settings call into a binder transaction: arguments are written into a parcel from
 * obtainParcel() in a fixed order, transact sends it with the method's code, and any result is
 * read from the returned reply before that reply is recycled. Codes and argument order form the
 * contract with the remote side, so neither can change on one side alone.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** The client side of IMobileAdsSettingManager in another process; codes as in AdManagerStub. */
public final class MobileAdsSettingsProxy extends BinderProxyBase implements MobileAdsService {
    public MobileAdsSettingsProxy(IBinder binder) {
        // The interface descriptor handed to the base class; it names the remote interface and
        // must match the one the other process implements.
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void initialize() {
        // Calls with no result still take the reply and recycle it at once, so the pooled parcel
        // goes back.
        transact(1, obtainParcel()).recycle();
    }

    @Override
    public final void setUserId(String userId) {
        Parcel data = obtainParcel();
        data.writeString(userId);
        transact(2, data).recycle();
    }

    @Override
    public final void addListener(ListenerHolder listener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, listener);
        transact(3, data).recycle();
    }

    @Override
    public final void setAppMuted(boolean muted) {
        Parcel data = obtainParcel();
        ParcelHelper.writeBoolean(data, muted);
        transact(4, data).recycle();
    }

    @Override
    public final void setRequestConfiguration(ServiceLookup configuration) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, configuration);
        transact(5, data).recycle();
    }

    @Override
    public final boolean isMuted() {
        // The value is copied into a local before recycle(), because a parcel must not be read
        // after it returns to the pool.
        Parcel reply = transact(6, obtainParcel());
        boolean muted = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return muted;
    }

    @Override
    public final void setPluginVersion(String pluginVersion) {
        Parcel data = obtainParcel();
        data.writeString(pluginVersion);
        transact(7, data).recycle();
    }

    @Override
    public final void setVolume(float volume) {
        Parcel data = obtainParcel();
        data.writeFloat(volume);
        transact(8, data).recycle();
    }

    @Override
    public final String getAppIdentifier() {
        Parcel reply = transact(9, obtainParcel());
        String appIdentifier = reply.readString();
        reply.recycle();
        return appIdentifier;
    }

    @Override
    public final List<FlagValueParcel> getAdapterStatuses() {
        Parcel reply = transact(10, obtainParcel());
        // Builds the list with FlagValueParcel.CREATOR, so the remote side must write a typed list
        // of that parcelable.
        List<FlagValueParcel> statuses = reply.createTypedArrayList(FlagValueParcel.CREATOR);
        reply.recycle();
        return statuses;
    }

    @Override
    public final float getVolume() {
        Parcel reply = transact(11, obtainParcel());
        float volume = reply.readFloat();
        reply.recycle();
        return volume;
    }

    @Override
    public final void openDebugMenu(ObjectWrapper context, String adUnitId) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        transact(12, data).recycle();
    }

    @Override
    public final void loadRewardedAd(String appId, ObjectWrapper config) {
        Parcel data = obtainParcel();
        data.writeString(appId);
        ParcelHelper.writeStrongInterface(data, config);
        transact(13, data).recycle();
    }
}
