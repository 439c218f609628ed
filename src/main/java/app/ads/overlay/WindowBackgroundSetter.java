package app.ads.overlay;

import ads.signals.internal.BackgroundImageTask;

import android.graphics.drawable.Drawable;

/** Sets a drawable to be the background of the overlay activity's window. */
public final class WindowBackgroundSetter implements Runnable {
	public final BackgroundImageTask host;
	public final Drawable background;

	public WindowBackgroundSetter(BackgroundImageTask host, Drawable background) {
		super();
		this.host = host;
		this.background = background;
	}

	@Override
	public final void run() {
		// Needs host.overlay and its activity to be non-null when this runs.
		host.overlay.activity.getWindow().setBackgroundDrawable(background);
	}
}
