/*
 * Stand-in for the legacy mediation adapter API (outside code): an adapter that takes typed server
 * parameters and extras. Only the members that AdapterCreator and LegacyAdapterBridge call.
 */
package ads.legacy;

import app.ads.legacy.server.ServerParameters;

public interface LegacyMediationAdapter<NetworkExtrasT extends LegacyNetworkExtras, ServerParametersT extends ServerParameters> {
    Class<NetworkExtrasT> getAdditionalParametersType();

    Class<ServerParametersT> getServerParametersType();

    void destroy();
}
