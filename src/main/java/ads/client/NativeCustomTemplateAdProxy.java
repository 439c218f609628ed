/*
 * Client side of the custom-template-ad interface. Each method takes a parcel from obtainParcel,
 * writes any argument, and sends it under a code that must match NativeCustomTemplateAdStub's
 * switch (1 getText through 11 getMediaView). Methods with results call transactForResult, read
 * the reply and recycle it before returning. The void methods recordImpression, destroy and
 * performClick use transact and read no reply value. Returned binders become local objects or
 * proxies.
 */
package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class NativeCustomTemplateAdProxy extends BinderProxyBase implements NativeCustomTemplateAd
{
	public NativeCustomTemplateAdProxy(android.os.IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
	}

	@Override
	public void recordImpression()
	{
		android.os.Parcel parcel = obtainParcel();
		// Code 6 is recordImpression in the stub's switch; changing one side alone breaks the
		// call.
		transact(6, parcel);
	}

	@Override
	public ObjectWrapper getMediaView()
	{
		android.os.Parcel parcel = transactForResult(11, obtainParcel());
		// The binder is read out before recycle, since the reply parcel must not be read after it
		// is recycled.
		ObjectWrapper source = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return source;
	}

	@Override
	public String getTemplateId()
	{
		android.os.Parcel parcel = transactForResult(4, obtainParcel());
		String id = parcel.readString();
		parcel.recycle();
		return id;
	}

	@Override
	public void destroy()
	{
		android.os.Parcel parcel = obtainParcel();
		transact(8, parcel);
	}

	@Override
	public VideoController getVideoController()
	{
		android.os.Parcel parcel = transactForResult(7, obtainParcel());
		VideoController controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return controller;
	}

	@Override
	public String getText(String key)
	{
		android.os.Parcel parcel = obtainParcel();
		parcel.writeString(key);
		// parcel is reassigned to the reply from transactForResult, so the recycle below applies
		// to that reply.
		parcel = transactForResult(1, parcel);
		String text = parcel.readString();
		parcel.recycle();
		return text;
	}

	@Override
	public ImageHolder getImage(String key)
	{
		android.os.Parcel parcel = obtainParcel();
		parcel.writeString(key);
		parcel = transactForResult(2, parcel);
		final android.os.IBinder binder = parcel.readStrongBinder();
		
		final ImageHolder img;
		// A null binder gives a null image; a binder from this process gives its own ImageHolder,
		// otherwise a NativeAdImageProxy.
		if(binder == null)
			img = null;
		else
		{
			android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");

			if(!(iinterface instanceof ImageHolder))
				img = new NativeAdImageProxy(binder);
			else
				img = (ImageHolder)iinterface;
		}
		parcel.recycle();
		return img;
	}
	
	@Override
	public boolean confirmClick(ObjectWrapper clickThroughFrame)
	{
		android.os.Parcel parcel = obtainParcel();
		ParcelHelper.writeInterfaceValue(parcel, clickThroughFrame);
		parcel = transactForResult(10, parcel);
		// readBoolean pairs with the stub's ParcelHelper.writeBoolean for code 10.
		final boolean value = ParcelHelper.readBoolean(parcel);
		parcel.recycle();
		return value;
	}

	@Override
	public java.util.List<String> getAvailableAssetNames()
	{
		android.os.Parcel parcel = transactForResult(3, obtainParcel());
		// createStringArrayList pairs with the stub's writeStringList for code 3.
		java.util.ArrayList<String> list = parcel.createStringArrayList();
		parcel.recycle();
		return list;
	}

	@Override
	public void performClick(String name)
	{
		android.os.Parcel parcel = obtainParcel();
		// The asset name is the only argument for code 5; no result is read back.
		parcel.writeString(name);
		transact(5, parcel);
	}

	@Override
	public ObjectWrapper getContext()
	{
		android.os.Parcel parcel = transactForResult(9, obtainParcel());
		ObjectWrapper source = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return source;
	}

}
