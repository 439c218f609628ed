/*
 * Exposes one getter for the WebConfig of the browser an ad is shown in.
 */
package ads.client;

/** The state of the browser that shows an ad: its size and whether it fills the screen. */
public interface AdSourceBase {
  WebConfig getBrowserState();
}
