/*
 * Declares the operations a custom-template native ad offers across binder. They cover assets
 * looked up by name (text, image and the list of names), click and impression reporting, click
 * confirmation with a wrapped view, the media view, video controller and context, and destroy.
 */
package ads.client;

public interface NativeCustomTemplateAd extends android.os.IInterface
{
	void recordImpression();
	sdk.client.services.core.objectwrapper.ObjectWrapper getMediaView();
	String getTemplateId();
	void destroy();
	VideoController getVideoController();
	String getText(String name);
	ImageHolder getImage(String name);
	boolean confirmClick(sdk.client.services.core.objectwrapper.ObjectWrapper clickThroughFrame);
	java.util.List<String> getAvailableAssetNames();
	void performClick(String name);
	sdk.client.services.core.objectwrapper.ObjectWrapper getContext();
}
