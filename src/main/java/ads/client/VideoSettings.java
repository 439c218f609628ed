/*
 * isEnabled says whether video may play; no other setting is exposed.
 */
package ads.client;

/** The video settings of an ad's web view: whether it may play video in a player view. */
public interface VideoSettings {
    boolean isEnabled();
}
