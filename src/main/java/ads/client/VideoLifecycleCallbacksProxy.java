/*
 * Client side of the video lifecycle callbacks. Each event goes out through transact under its own
 * code: start 1, play 2, pause 3, end 4, mute change 5. No reply value is read. Only onMuteChange
 * carries an argument, a boolean written with ParcelHelper.writeBoolean.
 */
package ads.client;

public final class VideoLifecycleCallbacksProxy extends BinderProxyBase implements VideoLifecycleCallbacks
{
	public VideoLifecycleCallbacksProxy(android.os.IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
	}

	@Override
	public void onVideoEnd()
	{
		android.os.Parcel parcel = obtainParcel();
		transact(4, parcel);
	}

	@Override
	public void onVideoPlay()
	{
		android.os.Parcel parcel = obtainParcel();
		transact(2, parcel);
	}

	@Override
	public void onMuteChange(boolean mute)
	{
		android.os.Parcel parcel = obtainParcel();
		ParcelHelper.writeBoolean(parcel, mute);
		transact(5, parcel);
	}

	@Override
	public void onVideoPause()
	{
		android.os.Parcel parcel = obtainParcel();
		transact(3, parcel);
	}

	@Override
	public void onVideoStart()
	{
		android.os.Parcel parcel = obtainParcel();
		transact(1, parcel);
	}

}
