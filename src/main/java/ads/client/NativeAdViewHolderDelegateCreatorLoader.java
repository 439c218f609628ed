package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import ipc.objectwrapper.RemoteObjectCreator;

/**
 * Gives the remote implementation class name to the base creator; createFromBinder turns the
 * returned binder into an interface.
 */
@RuntimeMarker
public final class NativeAdViewHolderDelegateCreatorLoader extends RemoteObjectCreator
{
    public NativeAdViewHolderDelegateCreatorLoader() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }
    
    @Override
    public final Object createFromBinder(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local object here. Any other binder is wrapped
        // in NativeAdViewHolderDelegateCreatorProxy. A null binder yields null.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        if (queryLocalInterface instanceof ViewHolderDelegateCreator) {
            return (ViewHolderDelegateCreator)queryLocalInterface;
        }
        return new NativeAdViewHolderDelegateCreatorProxy(binder);
    }
}
