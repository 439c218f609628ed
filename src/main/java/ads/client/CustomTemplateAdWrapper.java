/*
 * Wraps a custom-template ad for the Tagged model, keeping at most one wrapper per ad binder
 * through getInstance. The constructor unwraps the ad's Context, builds a FrameContainer on it and
 * offers that frame to the ad through confirmClick. The frame is kept as clickConfirmingView only
 * if the ad accepts it. getTemplateId forwards to the ad and turns a RemoteException into a null
 * result.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import app.ads.core.ImageSource;
import app.nativead.model.FrameContainer;
import app.nativead.model.Tagged;
import ipc.objectwrapper.ObjectWrapper2;

@RuntimeMarker
public final class CustomTemplateAdWrapper implements Tagged
{
	/**
	 * Weak keys let an entry drop once its binder is no longer strongly reachable; getInstance
	 * reads and writes it only under a lock on this map.
	 */
	public static java.util.WeakHashMap<IBinder, CustomTemplateAdWrapper> cache = new java.util.WeakHashMap<>();
	
	public final NativeCustomTemplateAd customTemplateAd;
	public final FrameContainer clickConfirmingView;
	
	public static CustomTemplateAdWrapper getInstance(NativeCustomTemplateAd holder)
	{
		// Lookup and insert share one lock, so two threads cannot create separate wrappers for the
		// same binder.
		synchronized(cache)
		{
			CustomTemplateAdWrapper wrap = cache.get(holder.asBinder());
			if(wrap !=null)
				return wrap;
			else
			{
				final CustomTemplateAdWrapper wrapper = new CustomTemplateAdWrapper(holder);
				cache.put(holder.asBinder(), wrapper);
				return wrapper;
			}
		}
	}
	
	public CustomTemplateAdWrapper(NativeCustomTemplateAd ad)
	{
		new ImageSource();
		customTemplateAd = ad;
		FrameContainer containe = null;
		
		// A NullPointerException or RemoteException while fetching the context is logged and
		// leaves context null, which skips the frame and leaves clickConfirmingView null.
		Context context = null;
		try 
		{
			// The interface methods do not declare RemoteException; this keeps the handler below legal
			if(false)
				throw (RemoteException)null;
			
			context = (Context)ObjectWrapper2.unwrap(ad.getContext());
		} 
		catch (NullPointerException | RemoteException e) 
		{
			AdsLog.error("", e);
		}
		
		if(context != null)
		{
			final FrameContainer frameContainer = new FrameContainer(context);
			
			try
			{
				if(false)
					throw (RemoteException)null;
				
				// A false answer from the ad discards the frame, so clickConfirmingView stays
				// null.
				if(customTemplateAd.confirmClick(ObjectWrapper2.wrap(frameContainer)))
					containe = frameContainer;
			}
			catch(RemoteException e)
			{
				AdsLog.error("", e);
			}
		}
		clickConfirmingView = containe;
	}
	
	public NativeCustomTemplateAd getCustomTemplateAd() 
	{
		return customTemplateAd;
	}
	
	@Override
	public String getTemplateId()
	{
		try
		{
			if(false)
				throw (RemoteException)null;
			
			return customTemplateAd.getTemplateId();
		}
		catch(RemoteException e)
		{
			AdsLog.error("", e);
			return null;
		}
	}
	
}
