/*
 * Exposes an AppInstallAdMapper through the stub's interface by forwarding each call to the
 * wrapped delegate. Views cross the boundary inside ObjectWrapper. Incoming wrappers are unwrapped
 * and cast to View before they are forwarded. Views returned by the delegate are wrapped, or
 * returned as null when absent. Image content is copied into NativeAdImageParcel objects that
 * carry the drawable, URI, aspect ratio, width and height.
 */
package ads.client;

import android.os.Bundle;
import android.view.View;

import app.sdk.mobile.services.nativead.mapper.AppInstallAdMapper;
import app.nativead.model.MediaItem;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@RuntimeMarker
public final class NativeAppInstallAdMapperImpl extends NativeAppInstallAdMapperStub {
	public final AppInstallAdMapper delegate;

	public NativeAppInstallAdMapperImpl(final AppInstallAdMapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public final String getCallToAction() {
		return this.delegate.getCallToAction();
	}

	@Override
	public final List getImages() {
		// A null image list from the delegate yields null, not an empty list. An empty list yields
		// a new empty list, and the order of the images is kept.
		final List<MediaItem.Content> images = this.delegate.getImages();
		if (images != null) {
			final ArrayList<NativeAdImageParcel> list = new ArrayList<NativeAdImageParcel>();
			final Iterator<MediaItem.Content> iterator = images.iterator();
			while (iterator.hasNext()) {
				final MediaItem.Content content = iterator.next();
				list.add(new NativeAdImageParcel(content.getDrawable(), content.getUri(), content.getAspectRatio(), content.getWidth(), content.getHeight()));
			}
			return list;
		}
		return null;
	}

	@Override
	public final void recordImpression() {
		this.delegate.recordImpression();
	}

	@Override
	public final double getStarRating() {
		return this.delegate.getStarRating();
	}

	@Override
	public final void handleClick(final ObjectWrapper objectWrapper) {
		// The wrapper must hold a View; anything else makes the cast throw ClassCastException.
		this.delegate.handleClick((View)ObjectWrapper2.unwrap(objectWrapper));
	}

	@Override
	public final void untrackView(final ObjectWrapper objectWrapper) {
		this.delegate.untrackView((View)ObjectWrapper2.unwrap(objectWrapper));
	}

	@Override
	public final void trackViews(final ObjectWrapper objectWrapper, final ObjectWrapper objectWrapper2, final ObjectWrapper objectWrapper3) {
		// The second and third wrappers must each hold a HashMap, and these are handed to the
		// delegate together with the unwrapped view.
		final HashMap hashMap = (HashMap) ObjectWrapper2.unwrap(objectWrapper2);
		final HashMap hashMap2 = (HashMap) ObjectWrapper2.unwrap(objectWrapper3);
		this.delegate.trackViews((View) ObjectWrapper2.unwrap(objectWrapper), hashMap, hashMap2);
	}

	@Override
	public final boolean getOverrideImpressionRecording() {
		return this.delegate.getOverrideImpressionRecording();
	}

	@Override
	public final void trackView(final ObjectWrapper objectWrapper) {
		this.delegate.trackView((View) ObjectWrapper2.unwrap(objectWrapper));
	}

	@Override
	public final String getBody() {
		return this.delegate.getBody();
	}

	@Override
	public final VideoController getVideoController() {
		// Returns null when the delegate has no video controller; otherwise it returns the
		// controller obtained from that object through getController.
		if (this.delegate.getVideoController() != null) {
			return this.delegate.getVideoController().getController();
		}
		return null;
	}

	@Override
	public final Bundle getExtras() {
		return this.delegate.getExtras();
	}

	@Override
	public final ObjectWrapper getAdView() {
		// Always null here; this mapper supplies no ad view and no AdChoices info of its own.
		return null;
	}

	@Override
	public final NativeAdTextInfo getAdChoicesInfo() {
		return null;
	}

	@Override
	public final String getHeadline() {
		return this.delegate.getHeadline();
	}

	@Override
	public final ImageHolder getIcon() {
		final MediaItem.Content icon = this.delegate.getIcon();
		if (icon != null) {
			// The icon is copied with the same five fields as each image in getImages.
			return new NativeAdImageParcel(icon.getDrawable(), icon.getUri(), icon.getAspectRatio(), icon.getWidth(), icon.getHeight());
		}
		return null;
	}

	@Override
	public final ObjectWrapper getMediaView() {
		final View view = this.delegate.getMediaView();
		if (view == null) {
			return null;
		}
		return ObjectWrapper2.wrap(view);
	}

	@Override
	public final String getPrice() {
		return this.delegate.getPrice();
	}

	@Override
	public final boolean getOverrideClickHandling() {
		return this.delegate.getOverrideClickHandling();
	}

	@Override
	public final ObjectWrapper getAdChoicesWrapper() {
		// Wrapped the same way as the media view, so a missing AdChoices view yields null instead
		// of a wrapper.
		final View view = this.delegate.getAdChoicesContent();
		if (view == null) {
			return null;
		}
		return ObjectWrapper2.wrap(view);
	}

	@Override
	public final String getStore() {
		return this.delegate.getStore();
	}
}
