package ads.client;

/**
 * Applies one named setting that an ad response carries (setCookie, setRenderInBrowser, storeSetting, ...). The rendering component keys its handlers by setting name; no caller calls a method on it.
 */
public interface SettingHandler {
}
