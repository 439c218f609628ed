/*
 * In the async step, loading is delegated whole to AdapterLoader3. Once loaded, loadAd builds the
 * native ad from the adapter's mapper, so loadAd must come after a successful loadAdAsync.
 */
package ads.client;

import android.content.Context;

/**
 * The native format's AdLoader for third-party mediation adapters, in the component and its Context
 * that they are loaded in: the adapter loads with the response's server parameters (as
 * AdapterLoader3 loads one), and once loaded the component renders the adapter's unified native ad
 * mapper as UnifiedNativeAdLoader renders an RTB one.
 */
public final class ThirdPartyAdapterLoader implements AdLoader {
    public final Context context;
    public final ComponentFactory2 component;

    public ThirdPartyAdapterLoader(Context context, ComponentFactory2 component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final Object loadAd(RenderRequest request, AdResponse response, AdapterLoaderResult result) {
        // Casts the raw adapter to MediationAdapter, and uses what getSdkInfo returns as the
        // unified ad mapper.
        UnifiedAdSource mapper = ((MediationAdapter) result.adapter).getSdkInfo();
        // The mapper is used twice: it is converted into native ad data for the key holder, and it
        // is passed whole to the backend module. The renderer's getResult() is the value loadAd
        // returns.
        return component.createRenderer(new AdContext(request, response, result.adapterName),
                new KeyHolder2(NativeAdData2.fromUnifiedAdAssets(mapper)), new BackendModule(null, null, mapper)).getResult();
    }

    @Override
    public final void loadAdAsync(RenderRequest request, AdResponse response, AdapterLoaderResult result) {
        // No component work happens here; the loaded result comes back later through loadAd.
        AdapterLoader3.loadAdFromAdapter(request, response, result);
    }
}
