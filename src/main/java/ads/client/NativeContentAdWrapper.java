/*
 * Adapts a native content ad to the VideoItem model. The constructor reads the image list and the
 * single image from the ad once and stores them as NativeAdImageWrapper objects. The text getters
 * and getLogoWrapper query the ad on every call instead. Each remote call is guarded so a
 * RemoteException is logged and yields null or an empty result rather than propagating.
 * getVideoController returns one shared ImageSource, refreshed from the ad on each call.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.core.ImageSource;
import app.nativead.model.MediaItem;
import app.nativead.model.VideoItem;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

@RuntimeMarker
public final class NativeContentAdWrapper extends VideoItem
{
	/**
	 * Filled only in the constructor; getImages returns this same list, so images the ad reports
	 * later are not reflected.
	 */
	public final java.util.List<MediaItem.Content> images = new java.util.ArrayList<>();
	/**
	 * One instance for the wrapper's life; getVideoController updates it in place and always
	 * returns it.
	 */
	public final ImageSource videoController = new ImageSource();
	public final NativeContentAd contentAd;
	/**
	 * Built from contentAd.getImage(); null when the ad reports no image or the call throws.
	 */
	public final NativeAdImageWrapper logo;

	public NativeContentAdWrapper(NativeContentAd content)
	{
		contentAd = content;
		
		NativeAdImageWrapper logoTemp = null;
		
		try
		{
			// The interface methods do not declare RemoteException; this keeps the handler below legal
			if(false)
				throw (RemoteException)null;
			
			java.util.List list = content.getImages();
			
			if(list != null)
			{
				// Only IBinder entries produce images; for example a list of two binders and one
				// String gives two wrappers.
				for(Object obj : list)
				{
					ImageHolder img = null;
					if(obj instanceof IBinder)
					{
						IBinder ibinder = (IBinder)obj;
						if(ibinder != null)
						{
							// A binder from this process yields its own ImageHolder, otherwise it
							// is wrapped in a NativeAdImageProxy.
							IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");

							if(iinterface instanceof ImageHolder)
							{
								img = (ImageHolder)iinterface;
							}
							else
								img = new NativeAdImageProxy(ibinder);
						}
					}
					
					if(img !=null)
						images.add(new NativeAdImageWrapper(img));
				}
			}
		}
		catch(RemoteException e)
		{
			// A RemoteException ends the loop early, but images already added stay in the list.
			AdsLog.error("", e);
		}
		
		try
		{
			if(false)
				throw (RemoteException)null;
			
			ImageHolder holder = contentAd.getImage();
			
			if(holder != null)
				logoTemp = new NativeAdImageWrapper(holder);
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
		}
		
		logo = logoTemp;
		
		try
		{
			if(false)
				throw (RemoteException)null;
			
			if(contentAd.getAttributionInfo() != null)
			{
				new AdChoicesInfo(contentAd.getAttributionInfo());
			}
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
		}
	}

	/**
	 * Returns the ad's logo wrapper as is; getMediaViewAsObject returns this same value.
	 */
	public ObjectWrapper getLogoWrapper()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return contentAd.getLogo();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}

	@Override
	public Object getMediaViewAsObject()
	{
		return getLogoWrapper();
	}

	/**
	 * Each text getter asks the ad on every call without caching, and turns a RemoteException into
	 * a logged null.
	 */
	@Override
	public java.lang.CharSequence getAdvertiser()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return contentAd.getAdvertiser();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}

	@Override
	public java.lang.CharSequence getBody()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return contentAd.getBody();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}

	@Override
	public java.lang.CharSequence getCallToAction()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return contentAd.getCallToAction();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}

	@Override
	public java.util.List<MediaItem.Content> getImages()
	{
		return images;
	}

	@Override
	public java.lang.CharSequence getHeadline()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return contentAd.getHeadline();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}

	@Override
	public MediaItem.Content getLogo()
	{
		return logo;
	}

	@Override
	public ImageSource getVideoController()
	{
		try 
		{
			if(false)
				throw (RemoteException)null;
			
			// When the ad reports no controller, the shared ImageSource keeps whatever controller
			// it held before.
			if (contentAd.getVideoController() != null) 
				videoController.setVideoController(contentAd.getVideoController());
		} 
		catch (RemoteException exception) 
		{
			AdsLog.error("Exception occurred while getting video controller", exception);
		}
		return videoController;
	}

}
