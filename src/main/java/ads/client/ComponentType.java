/*
 * ConfigChain.describe returns each constant's name as its task's label, so renaming a constant
 * changes that label.
 */
package ads.client;

/** The steps of the ad pipelines, each the input and default tag of a ConfigChain task. */
public enum ComponentType {
  BUILD_URL,
  CUSTOM_RENDER_ACK,
  CUSTOM_RENDER_SYN,
  GMS_SIGNALS,
  HTTP,
  PRE_PROCESS,
  RENDERER,
  RENDER_CONFIG_INIT,
  RENDER_CONFIG_WATERFALL,
  REQUEST_PARCEL,
  SIGNALS,
  WEBVIEW_COOKIE
}
