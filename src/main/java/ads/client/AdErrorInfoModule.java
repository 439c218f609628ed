/*
 * A single-method interface; each implementation decides whether a call returns a new AdErrorInfo.
 */
package ads.client;

/** The module that provides an AdErrorInfo (NonNullProviderFactory asks it on every use). */
public interface AdErrorInfoModule {
    AdErrorInfo provideAdErrorInfo();
}
