package ads.client;

import android.os.IInterface;

/** Binder interface of the mediation adapter creator (IAdapterCreator) that the client hands to the module. */
public interface ServiceLookup extends IInterface {
    MediationAdapter getChannelByName(String className);

    boolean hasFeature(String className);

    IAdLoaderService getProviderByName(String className);
}
