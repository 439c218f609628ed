/*
 * Holds an error description and domain, set once in the constructor and returned unchanged by the
 * two overridden getters.
 */
package ads.client;

@RuntimeMarker
public final class AdErrorInfo extends ServiceHost {
    public final String description;
    public final String domain;

    public AdErrorInfo(String str, String str2) {
        this.description = str;
        this.domain = str2;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getDomain() {
        return this.domain;
    }
}
