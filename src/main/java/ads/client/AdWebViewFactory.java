/*
 * Creates the ad web view by running a WebViewCreator through
 * StrictModeUtil.runWithPermittedDiskIo and casting the result to AdWebView3. Any Throwable raised
 * while building is logged to the event log and rethrown wrapped in WebViewInitException, so
 * callers deal with one checked failure type.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import ads.signals.internal.ServiceLocator;
import ads.signals.internal.SignalConfig;
import ads.signals.internal.StateListener;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class AdWebViewFactory {
   public static AdWebView3 newAdWebView(
      Context context,
      WebConfig adSize,
      String schemeHash,
      boolean useXfo,
      boolean ignoreXfo,
      @Nullable RequestOptions privacySetting,
      AdSizeParcel timingRecorder,
      AdTimingRecorder config,
      StateListener signalSource,
      SignalConfig allowList,
      ClientHints clientHints
   ) throws WebViewInitException {
      try {
         return (AdWebView3)StrictModeUtil.runWithPermittedDiskIo(
            new WebViewCreator(context, adSize, schemeHash, useXfo, ignoreXfo, privacySetting, timingRecorder, null, signalSource, allowList, clientHints)
         );
      } catch (Throwable e) {
         // The log tag reads newAdWebView2 rather than this method's name, so search logs by that
         // exact string.
         ServiceLocator.getEventLog().logError(e, "AdWebViewFactory.newAdWebView2");
         // Because Throwable is caught, Errors as well as exceptions come out as
         // WebViewInitException, with the original kept as the cause.
         throw new WebViewInitException("Webview initialization failed.", e);
      }
   }
}
