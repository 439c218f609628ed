/*
 * Takes a Bundle, converts it through the device-info service from ServiceLocator, and returns the
 * future that the QualitySignalCollector gives for the converted value.
 */
package ads.client;

import android.os.Bundle;

import ads.signals.internal.ServiceLocator;

public final class BundleConverter implements AsyncFunction
{

    public BundleConverter(QualitySignalCollector resultMapper)
    {
        this.resultMapper = resultMapper;
    }

    @Override
    public final ListenableFuture apply(Object o) throws Exception
    {
        QualitySignalCollector qualitysignalcollector = resultMapper;
        // An input that is not a Bundle fails here with ClassCastException, which apply lets
        // through its throws clause.
        Bundle bundle = (Bundle)o;
        return qualitysignalcollector.collect(ServiceLocator.getDeviceInfo().convertBundle(bundle));
    }

    public final QualitySignalCollector resultMapper;
}
