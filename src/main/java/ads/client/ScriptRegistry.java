/*
 * Looks up an Aead by name and checks whether a name is supported.
 */
package ads.client;

public interface ScriptRegistry {
    boolean supports(String name);

    Aead getAead(String name);
}
