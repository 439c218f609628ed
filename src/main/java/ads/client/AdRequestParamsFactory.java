package ads.client;

/**
 * Hands out the parameters of the request that the request module holds.
 */
public final class AdRequestParamsFactory implements Factory<AdRequestParams> {
    public final RequestInfoModule module;

    public AdRequestParamsFactory(RequestInfoModule module) {
        this.module = module;
    }

    public static AdRequestParamsFactory create(RequestInfoModule module) {
        return new AdRequestParamsFactory(module);
    }

    @Override
    public final AdRequestParams get() {
        return module.adRequestParams;
    }
}
