/*
 * Turns a mediation adapter class name into a MediationAdapter bridge. It first loads the class by
 * reflection and wraps it according to its base type. If that fails for any reason, it falls back
 * to direct construction of four known adapter classes. Legacy adapters get their network extras
 * from the additionalParameters map, which setAdditionalParameters must fill before creation.
 */
package ads.client;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.Map;

import ads.legacy.LegacyMediationAdapter;
import ads.legacy.LegacyNetworkExtras;
import ads.mediation.MediationAdapterBase;
import ads.mediation.UnifiedAdapterBase;
import ads.mediation.customevent.CustomEventBase;
import ads.mediation.customevent.CustomEventNetworkExtras;
import app.ads.legacy.server.ServerParameters;

public final class AdapterCreator extends BaseAdapterLoader {
    /**
     * The map is keyed by each legacy adapter's extras type. While it is null, a legacy lookup
     * throws and the creation falls through to the next path.
     */
    public Map<Class<? extends Object>, Object> additionalParameters;

    @Override
    public final IAdLoaderService createAdapterV1(String className) throws RemoteException {
        return AdapterLoader5.loadAdapter(className);
    }

    @Override
    public final boolean isCustomEventClass(String className) {
        try {
            // The class is loaded without being initialized, just to test its type. Any failure,
            // including a missing class, logs a warning and yields false.
            return CustomEventBase.class.isAssignableFrom(Class.forName(className, false, AdapterCreator.class.getClassLoader()));
        } catch (Throwable unused) {
            StringBuilder sb = new StringBuilder(String.valueOf(className).length() + 80);
            sb.append("Could not load custom event implementation class: ");
            sb.append(className);
            sb.append(", assuming old implementation.");
            AdsLog.warn(sb.toString());
            return false;
        }
    }

    @Override
    public final MediationAdapter createAdapter(String className) {
        return createAdapterByReflection(className);
    }

    public final <NetworkExtrasT extends LegacyNetworkExtras, ServerParametersT extends ServerParameters> MediationAdapter createAdapterByReflection(String str) {
        try {
            // The checks run in a fixed order, so a class matching more than one base type is
            // wrapped by the first match.
            Class<?> cls = Class.forName(str, false, AdapterCreator.class.getClassLoader());
            if (LegacyMediationAdapter.class.isAssignableFrom(cls)) {
                LegacyMediationAdapter legacyAdapter = (LegacyMediationAdapter) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Map<Class<? extends Object>, Object> map = this.additionalParameters;
                Class<NetworkExtrasT> additionalParametersType = legacyAdapter.getAdditionalParametersType();
                // The extras are looked up by the adapter's declared type; when none are
                // registered, the bridge receives null.
                return new LegacyAdapterBridge(legacyAdapter, (LegacyNetworkExtras) map.get(additionalParametersType));
            } else if (MediationAdapterBase.class.isAssignableFrom(cls)) {
                return new MediationAdapterBridge((MediationAdapterBase) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
            } else {
                if (UnifiedAdapterBase.class.isAssignableFrom(cls)) {
                    return new MediationAdapterBridge((UnifiedAdapterBase) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                }
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 64);
                sb.append("Could not instantiate mediation adapter: ");
                sb.append(str);
                sb.append(" (not a valid adapter).");
                AdsLog.warn(sb.toString());
                // This exception is caught just below, so an invalid class also ends up in
                // createLegacyAdapter.
                throw new RemoteException();
            }
        } catch (Throwable th) {
            // Every failure of the reflective path, whether a missing class, a missing no-argument
            // constructor or an invalid type, is retried here.
            return createLegacyAdapter(str);
        }
    }

    public final MediationAdapter createLegacyAdapter(String str) {
        try {
            try {
                AdsLog.debug("Reflection failed, retrying using direct instantiation");
                // Only these four names can be built directly; any other name reaches the
                // RemoteException below.
                if ("com.google.ads.mediation.admob.AdMobAdapter".equals(str)) {
                    return new MediationAdapterBridge(new AdMobAdapter());
                }
                if ("com.google.ads.mediation.AdUrlAdapter".equals(str)) {
                    return new MediationAdapterBridge(new AdUrlAdapter());
                }
                if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(str)) {
                    return new MediationAdapterBridge(new CustomEventAdapter());
                }
                if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(str)) {
                    com.google.ads.mediation.customevent.CustomEventAdapter customEventAdapter = new com.google.ads.mediation.customevent.CustomEventAdapter();
                    Map<Class<? extends Object>, Object> map = this.additionalParameters;
                    CustomEventNetworkExtras extras = (CustomEventNetworkExtras) map.get(customEventAdapter.getAdditionalParametersType());
                    return new LegacyAdapterBridge(customEventAdapter, extras);
                }
            } catch (Throwable th) {
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 43);
                sb.append("Could not instantiate mediation adapter: ");
                sb.append(str);
                sb.append(". ");
                AdsLog.warn(sb.toString(), th);
            }
            throw new RemoteException();
        } catch (Throwable thrown) {
            // The RemoteException leaves this method unchanged, even though no throws clause
            // declares it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The map is stored by reference, so later changes to it affect later adapter creations.
     */
    public final void setAdditionalParameters(Map<Class<? extends Object>, Object> map) {
        this.additionalParameters = map;
    }

    public AdapterCreator() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is rethrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
