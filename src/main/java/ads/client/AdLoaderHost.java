package ads.client;

/** The loader that an AdLoadListener2 reports for (it keeps none of it). */
public interface AdLoaderHost {
}
