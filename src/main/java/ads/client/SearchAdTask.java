package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/** A task for searching for ads matching parameters. */
public final class SearchAdTask extends RemoteCreation {

    public final AdsComponent loader;
    public final Context context;
    public final AdSize request;
    public final String query;

    public SearchAdTask(
            AdsComponent loader, Context context, AdSize request, String query) {
        this.loader = loader;
        this.context = context;
        this.request = request;
        this.query = query;
    }

    /** Execute the search on the service interface. */
    @Override
    public final Object callRemote(AdServiceInterface service) {
        return service.createSearchAdManager(ObjectWrapper2.wrap(context), request, query, 15000000);
    }

    /** Report the fallback and return a stub view. */
    @Override
    public final Object createFallback() {
        AdsComponent.reportFallback(context, "search");
        return new StubAdView();
    }

    /** Run the search through the loader's client. */
    @Override
    public final Object callLocal() {
        return AdsComponent.getOverlayClient(loader)
                .search(
                        context,
                        request,
                        query,
                        null,
                        3);
    }
}
