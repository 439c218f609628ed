/*
 * Receives binder calls for a native content ad and maps each transaction code to one
 * NativeContentAd method. Every handled case first writes the no-exception header to reply and
 * then the result, if any, with writeString, writeList or the ParcelHelper writers. Codes 12 to 14
 * first decode a Bundle argument from data. Handled codes break to a shared return true; any other
 * code returns false.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class NativeContentAdStub extends BinderBase implements NativeContentAd
{
	public NativeContentAdStub()
	{
		super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		switch(code)
		{
			case 2:
			{
				// Code 2 returns the logo wrapper, written with the same helper used for every
				// interface-typed result below.
				ObjectWrapper source = getLogo();
				// The status header must precede the payload, because the caller reads the
				// exception status before any result.
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, source);
				break;
			}
			case 3:
			{
				String body = getHeadline();
				reply.writeNoException();
				reply.writeString(body);
				break;
			}
			case 4:
			{
				// The image list is written raw with writeList, so the reading side must use a
				// matching list read.
				List list = getImages();
				reply.writeNoException();
				reply.writeList(list);
				break;
			}
			case 5:
			{
				String body = getBody();
				reply.writeNoException();
				reply.writeString(body);
				break;
			}
			case 6:
			{
				ImageHolder image = getImage();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, image);
				break;
			}
			case 7:
			{
				String body = getCallToAction();
				reply.writeNoException();
				reply.writeString(body);
				break;
			}
			case 8:
			{
				String body = getAdvertiser();
				reply.writeNoException();
				reply.writeString(body);
				break;
			}
			case 9:
			{
				// The extras Bundle goes out through writeTyped, the counterpart of the readTyped
				// calls used for incoming Bundles.
				Bundle bundle = getExtras();
				reply.writeNoException();
				ParcelHelper.writeTyped(reply, bundle);
				break;
			}
			case 10:
			{
				destroy();
				reply.writeNoException();
				break;
			}
			case 11:
			{
				VideoController vc = getVideoController();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, vc);
				break;
			}
			case 12:
			{
				// Codes 12, 13 and 14 each take exactly one Bundle argument, decoded with
				// Bundle.CREATOR.
				updateExtras(ParcelHelper.readTyped(data, Bundle.CREATOR));
				reply.writeNoException();
				break;
			}
			case 13:
			{
				boolean result = performClick(ParcelHelper.readTyped(data, Bundle.CREATOR));
				reply.writeNoException();
				// The click result is written after the header with ParcelHelper.writeBoolean, so
				// the reader must decode it with the matching boolean read.
				ParcelHelper.writeBoolean(reply, result);
				break;
			}
			case 14:
			{
				recordImpression(ParcelHelper.readTyped(data, Bundle.CREATOR));
				reply.writeNoException();
				break;
			}
			case 15:
			{
				NativeAdTextInfo text = getAttributionInfo();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, text);
				break;
			}
			case 16:
			{
				ObjectWrapper source = getMediaView();
				reply.writeNoException();
				ParcelHelper.writeInterfaceValue(reply, source);
				break;
			}
			case 17:
			{
				String text = getStore();
				reply.writeNoException();
				reply.writeString(text);
				break;
			}
			// Unknown codes return false without writing anything to reply.
			default:
				return false;
		}
		return true;
	}
}
