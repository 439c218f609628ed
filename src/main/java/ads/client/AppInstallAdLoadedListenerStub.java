/*
 * Receives binder calls for the app-install-ad-loaded listener and offers asInterface for callers,
 * which returns null for a null binder, the local listener when the binder lives in this process,
 * or an AppInstallAdLoadedListenerProxy otherwise. dispatchTransaction handles code 1 by
 * rebuilding the ad from a binder and handing it to setCallback.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppInstallAdLoadedListenerStub extends BinderBase implements NativeAdCallback
{
	public AppInstallAdLoadedListenerStub()
	{
		super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
	}
	
	public static NativeAdCallback asInterface(IBinder binder)
	{
		if(binder == null)
			return null;

		android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");

		if(iinterface instanceof NativeAdCallback)
			return (NativeAdCallback)iinterface;

		return new AppInstallAdLoadedListenerProxy(binder);
	}
	
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		switch(code)
		{
			case 1:
			{
				IBinder binder = data.readStrongBinder();
				NativeAppInstallAd nativeAdInterface2;
				
				// A null binder is not rejected; it reaches setCallback as a null ad.
				if(binder == null)
					nativeAdInterface2 = null;
				else
				{
					// A binder from this process yields its own NativeAppInstallAd, otherwise it
					// is wrapped in a NativeAppInstallAdProxy.
					IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
					
					if(iinterface instanceof NativeAppInstallAd)
						nativeAdInterface2 = (NativeAppInstallAd)iinterface;
					else
						nativeAdInterface2 = new NativeAppInstallAdProxy(binder);
				}
				
				setCallback(nativeAdInterface2);
				reply.writeNoException();
				return true;
			}
			// Any code other than 1 is reported as unhandled by returning false.
			default:
				return false;
		}
	}
}
