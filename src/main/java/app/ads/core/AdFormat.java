/*
 * Enumerates four ad formats: banner, interstitial, rewarded and native.
 */
package app.ads.core;

public enum AdFormat {
  BANNER,
  INTERSTITIAL,
  REWARDED,
  NATIVE;
}
