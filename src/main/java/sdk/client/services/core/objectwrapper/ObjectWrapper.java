/*
 * Binder interface with no methods of its own, used as an opaque handle. Stub is the local side
 * under the descriptor shown, and asInterface turns a received binder into an ObjectWrapper.
 */
package sdk.client.services.core.objectwrapper;

import ads.client.BinderProxyBase;
import ads.client.BinderBase;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    public static class Stub extends BinderBase implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // When queryLocalInterface finds a local ObjectWrapper for the descriptor, it is
            // returned as is; any other binder is wrapped in a Proxy.
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends BinderProxyBase implements ObjectWrapper {

            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
