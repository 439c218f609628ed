package ads.client;

import android.content.Context;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.xx1;
import ipc.objectwrapper.ObjectWrapper2;

/** A task for searching for ads matching parameters. */
public final class SearchAdTask extends SearchTaskBase {

    public final AdsComponent loader;
    public final Context context;
    public final xx1 request;
    public final String query;

    public SearchAdTask(
            AdsComponent loader, Context context, xx1 request, String query) {
        this.loader = loader;
        this.context = context;
        this.request = request;
        this.query = query;
    }

    /** Execute the search on the service interface. */
    @Override
    public final Object execute(AdServiceInterface service) {
        return service.searchAd(ObjectWrapper2.wrap(context), request, query, 15000000);
    }

    /** Report the fallback and return a stub view. */
    @Override
    public final Object createEmptyResult() {
        AdsComponent.reportFallback(context, "search");
        return new StubAdView();
    }

    /** Run the search through the loader's client. */
    @Override
    public final Object runSearch() {
        return AdsComponent.getOverlayClient(loader)
                .search(
                        context,
                        request,
                        query,
                        null,
                        3);
    }
}
