/*
 * Callback that delivers a loaded custom-template ad together with a template string.
 */
package ads.client;

public interface OnCustomTemplateAdLoadedListener extends android.os.IInterface
{
	void onCustomTemplateAdLoaded(NativeCustomTemplateAd t, String templates);
}
