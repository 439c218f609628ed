/*
 * dispatchTransaction reads each call's arguments from the incoming parcel in order and calls the
 * abstract MobileAdsService method that the subclass supplies. Calls without a result fall out of
 * the switch and share the final header write. Calls that return something write the header and
 * their result themselves, then return at once.
 */
package ads.client;

import android.os.Parcel;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The module side of IMobileAdsSettingManager. The tree holds no code table for this interface:
 * this stub and MobileAdsSettingsProxy number the calls in MobileAdsService's order.
 */
public abstract class AdManagerStub extends BinderBase implements MobileAdsService {
    public AdManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: initialize(); break;
            case 2: setUserId(data.readString()); break;
            // Binder arguments are turned into interfaces through the matching asInterface helper
            // before the call is made.
            case 3: addListener(ListenerHolderProxy.asInterface(data.readStrongBinder())); break;
            case 4: setAppMuted(ParcelHelper.readBoolean(data)); break;
            case 5: setRequestConfiguration(BaseAdapterLoader.asInterface(data.readStrongBinder())); break;
            case 6:
                // The result is computed before the header is written, so if isMuted throws, no
                // success header has been written.
                boolean muted = isMuted();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, muted);
                return true;
            case 7: setPluginVersion(data.readString()); break;
            case 8: setVolume(data.readFloat()); break;
            case 9:
                String appIdentifier = getAppIdentifier();
                reply.writeNoException();
                reply.writeString(appIdentifier);
                return true;
            case 10:
                List<FlagValueParcel> statuses = getAdapterStatuses();
                reply.writeNoException();
                // writeTypedList writes the count and then each entry, so two statuses go out as 2
                // followed by both entries.
                reply.writeTypedList(statuses);
                return true;
            case 11:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 12: openDebugMenu(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString()); break;
            // The arguments are read in the order the sender wrote them, string first and then the
            // binder, which is the reverse of code 12.
            case 13: loadRewardedAd(data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder())); break;
            // Codes outside 1 to 13 return false and leave reply untouched.
            default: return false;
        }
        reply.writeNoException();
        return true;
    }
}
