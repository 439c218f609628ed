/*
 * Callback that receives a loaded native content ad.
 */
package ads.client;

public interface OnContentAdLoadedListener extends android.os.IInterface
{
	void onContentAdLoaded(NativeContentAd content);
}
