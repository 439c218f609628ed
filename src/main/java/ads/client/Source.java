/*
 * Anything that can supply a ConfigEntry through getSource.
 */
package ads.client;

public interface Source {

    ConfigEntry getSource();

}
