/*
 * Declares one method, getClient, which returns a RequestOptions.
 */
package ads.client;

public interface ClientProvider {

    RequestOptions getClient();
}
