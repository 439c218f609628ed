/*
 * Binder receiver for content-ad-loaded callbacks. dispatchTransaction handles only code 1,
 * rebuilding a NativeContentAd from the incoming binder and passing it to onContentAdLoaded.
 * asInterface gives callers null, the local listener or a ContentAdLoadedListenerProxy.
 */
package ads.client;

public abstract class OnContentAdLoadedListenerStub extends BinderBase implements OnContentAdLoadedListener
{
	public OnContentAdLoadedListenerStub()
	{
		super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
	}
	
	public static OnContentAdLoadedListener asInterface(android.os.IBinder binder)
	{
		if(binder == null)
			return null;

		android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");

		if(iinterface instanceof OnContentAdLoadedListener)
			return (OnContentAdLoadedListener)iinterface;

		return new ContentAdLoadedListenerProxy(binder);
	}
	
	@Override
	public final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
	{
		if(code == 1)
		{
			final android.os.IBinder binder = data.readStrongBinder();
			final NativeContentAd ad;
			
			// A null binder reaches onContentAdLoaded as a null ad.
			if(binder == null)
				ad = null;
			else
			{
				android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");

				if(!(iinterface instanceof NativeContentAd))
					ad = new NativeContentAdProxy(binder);
				else
					ad = (NativeContentAd)iinterface;
			}
			
			onContentAdLoaded(ad);
			reply.writeNoException();
			return true;
		}
		
		// Every other code is left unhandled and returns false.
		return false;
	}

}
