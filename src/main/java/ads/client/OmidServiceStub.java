package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OmidServiceStub extends BinderBase implements RemoteQueryService {

    public static RemoteQueryService asInterface(IBinder binder) {
        if (binder == null)
            return null;

        String descriptor = "com.google.android.gms.ads.omid.IOmid";
        IInterface oldInterface = binder.queryLocalInterface(descriptor);

        return oldInterface instanceof RemoteQueryService
            ? (RemoteQueryService) oldInterface
            : new OmidProxy(binder);
    }

    protected OmidServiceStub() {
        super(null);
    }

}
