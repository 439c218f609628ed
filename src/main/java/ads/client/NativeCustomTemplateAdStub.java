/*
 * Server side of the custom-template-ad interface. asInterface gives callers null for a null
 * binder, the local object when the binder lives in this process, or a
 * NativeCustomTemplateAdProxy. dispatchTransaction reads each code's arguments, calls the matching
 * abstract method, and writes the no-exception header followed by any result. Codes 1 to 11 return
 * true; any other code returns false.
 */
package ads.client;

import android.os.IBinder;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class NativeCustomTemplateAdStub extends BinderBase implements NativeCustomTemplateAd
{
	public NativeCustomTemplateAdStub()
	{
		super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
	}
	
	public static NativeCustomTemplateAd asInterface(android.os.IBinder binder)
	{
		if(binder == null)
			return null;

		android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");

		if(iinterface instanceof NativeCustomTemplateAd)
			return (NativeCustomTemplateAd)iinterface;
		
		return new NativeCustomTemplateAdProxy(binder);
	}
	
	@Override
	public final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
	{
		switch(code)
		{
			case 1:
			{
				// Codes 1, 2 and 5 each read one asset-name string before calling.
				String name = data.readString();
				String text = getText(name);
				reply.writeNoException();
				reply.writeString(text);
				break;
			}
			case 2:
			{
				String name = data.readString();
				ImageHolder image = getImage(name);
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, image);
				break;
			}
			case 3:
			{
				List<String> list = getAvailableAssetNames();
				reply.writeNoException();
				// writeStringList pairs with createStringArrayList on the proxy side.
				reply.writeStringList(list);
				break;
			}
			case 4:
			{
				String template = getTemplateId();
				reply.writeNoException();
				reply.writeString(template);
				break;
			}
			case 5:
			{
				String name = data.readString();
				performClick(name);
				reply.writeNoException();
				break;
			}
			case 6:
			{
				recordImpression();
				reply.writeNoException();
				break;
			}
			case 7:
			{
				VideoController controller = getVideoController();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, controller);
				break;
			}
			case 8:
			{
				destroy();
				reply.writeNoException();
				break;
			}
			case 9:
			{
				ObjectWrapper context = getContext();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, context);
				break;
			}
			case 10:
			{
				// The click-through frame arrives as a binder and is turned back into an
				// ObjectWrapper before confirmClick sees it.
				final IBinder binder = data.readStrongBinder();
				ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(binder);
				boolean confirmation = confirmClick(wrapper);
				reply.writeNoException();
				// The boolean uses ParcelHelper.writeBoolean so the proxy's readBoolean decodes
				// it.
				ParcelHelper.writeBoolean(reply, confirmation);
				break;
			}
			case 11:
			{
				ObjectWrapper view = getMediaView();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, view);
				break;
			}
			default:
				return false;
		}
		return true;
	}
}
