/*
 * NativeAdException subtype with one constructor that takes a response and one with no arguments,
 * adding no members.
 */
package ads.client;

public class LegacyFlagBase extends NativeAdException {

    public LegacyFlagBase(NetworkResponse response) {
        super(response);
    }

    public LegacyFlagBase() {
    }

}
