/*
 * Loads an RtbAdapter class by name through reflection and returns it wrapped in RtbAdapterWrapper
 * as an IAdLoaderService. A failed lookup or construction becomes a bare RemoteException that
 * carries no cause.
 */
package ads.client;

import android.os.RemoteException;

import androidx.annotation.Keep;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

@Keep
public class AdapterLoader5 {
    // Instantiates the named RtbAdapter class; any failure is reported as a RemoteException.
    public static IAdLoaderService loadAdapter(String adapterName) throws RemoteException {
        Class<?> cls;
        try {
            // Passing false skips static initialization at lookup time; it runs later, when the
            // constructor below is invoked.
            cls = Class.forName(adapterName, false, AdapterLoader5.class.getClassLoader());
        } catch (Throwable e) {
            throw new RemoteException();
        }
        try {
            // Needs a no-argument constructor that can be called from here; a class that is not an
            // RtbAdapter fails the cast and also ends as RemoteException.
            RtbAdapter adapter = (RtbAdapter) cls.getDeclaredConstructor().newInstance();
            return new RtbAdapterWrapper(adapter);
        } catch (Throwable e) {
            throw new RemoteException();
        }
    }
}
