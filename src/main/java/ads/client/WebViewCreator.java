/*
 * Builds an ad web view from the stored settings when called and wraps it in a WebViewController,
 * which also becomes the target of the view's chrome and page clients. The constructor only stores
 * its eleven arguments; all work happens in call.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;
import ads.signals.internal.ServiceLocator;
import ads.signals.internal.StateListener;

import java.util.concurrent.Callable;

/** Callable that creates a WebView and returns a WebViewController wrapping it. */
public final class WebViewCreator implements Callable<WebViewController> {
	public final Context context;
	public final WebConfig settings;
	public final String url;
	public final boolean reduceUrl;
	public final boolean passToJs;
	public final RequestOptions nonce;
	public final AdSizeParcel extraMeasures;
	public final AdTimingRecorder logger;
	public final StateListener listener;
	public final SignalConfig task;
	public final ClientHints clientHints;

	@Override
	public WebViewController call() {
		Context context = this.context;
		WebConfig settings = this.settings;
		String url = this.url;
		boolean reduceUrl = this.reduceUrl;
		boolean passToJs = this.passToJs;
		RequestOptions nonce = this.nonce;
		AdSizeParcel extraMeasures = this.extraMeasures;
		AdTimingRecorder logger = this.logger;
		StateListener listener = this.listener;
		SignalConfig task = this.task;
		ClientHints clientHints = this.clientHints;

		// newInstance gets ten of the stored values plus a null in the tenth slot; task is not
		// among them and is set on the view right after.
		AdWebViewImpl webView =
				AdWebViewImpl.newInstance(
						context,
						settings,
						url,
						reduceUrl,
						passToJs,
						nonce,
						extraMeasures,
						logger,
						listener,
						null,
						clientHints);
		webView.adConfig = task;
		// The controller is made before either client so both can be built around it.
		WebViewController ctrl = new WebViewController(webView);

		webView.setWebChromeClient(new ChromeClient(ctrl));

		// The page client comes from the OS-version object found through ServiceLocator, built
		// with the controller, client hints and passToJs, and is set through the controller rather
		// than on the view.
		ctrl.setWebViewClient(ServiceLocator.getOsVersion().createWebViewClient(ctrl, clientHints, passToJs));

		return ctrl;
	}

	public WebViewCreator(
			Context context,
			WebConfig settings,
			String url,
			boolean reduceUrl,
			boolean passToJs,
			RequestOptions nonce,
			AdSizeParcel extraMeasures,
			AdTimingRecorder logger,
			StateListener listener,
			SignalConfig task,
			ClientHints clientHints) {
		this.context = context;
		this.settings = settings;
		this.url = url;
		this.reduceUrl = reduceUrl;
		this.passToJs = passToJs;
		this.nonce = nonce;
		this.extraMeasures = extraMeasures;
		this.logger = logger;
		this.listener = listener;
		this.task = task;
		this.clientHints = clientHints;
	}
}
