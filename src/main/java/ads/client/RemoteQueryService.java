package ads.client;

import android.os.IInterface;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0OO.OooO00o;

public interface RemoteQueryService extends IInterface {
    boolean registerListener(OooO00o listener);

    void unregisterListener(OooO00o listener,
                            OooO00o target);

    OooO00o queryWithArgs(
        String id, OooO00o wrapper, String name,
        String callback, String options, String query);

    String getVersion();

    void addListener(OooO00o listener);

    void removeListener(OooO00o listener);
}
