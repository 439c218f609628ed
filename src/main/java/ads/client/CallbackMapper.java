/*
 * Maps an AdCallback to a MappedCallback through its single method.
 */
package ads.client;

public interface CallbackMapper {
    MappedCallback map(AdCallback callback);
}
