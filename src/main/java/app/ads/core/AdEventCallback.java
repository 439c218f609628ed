/*
 * Defines one no-argument, void callback method for implementers to supply.
 */
package app.ads.core;

public interface AdEventCallback{
  void onAdEvent();
}
