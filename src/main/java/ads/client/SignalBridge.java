/*
 * Owns one WebViewLoader, made at construction, and one SubjectHolder over it, made lazily.
 * createFunction turns a named engine function into an AsyncFunction2 by subscribing through that
 * shared holder.
 */
package ads.client;

import android.content.Context;

/**
 * The bridge to the JS engine: a page that loads the engine's script (a WebViewLoader), whose
 * functions are called by name through the page's SubjectHolder; their answers come back on the
 * loaded engine's "/result" (ResultRouteBinder).
 */
public final class SignalBridge {
  public final WebViewLoader loader;
  public SubjectHolder subject;

  public SignalBridge(Context context, AdSizeParcel versionInfo, String script) {
    this.loader = new WebViewLoader(context, versionInfo, script, new ResultRouteBinder(), new NoOpConsumer<>());
  }

  /**
   * Synchronized so that concurrent first calls still create a single SubjectHolder, which every
   * later function shares.
   */
  public final synchronized SubjectHolder getSubject() {
    if (subject == null) {
      subject = new SubjectHolder(loader);
    }
    return subject;
  }

  /** The engine's function of that name: its argument encoded, its answer decoded. */
  public final <I, O> AsyncFunction2<I, O> createFunction(String name, Encoder<I> encoder, Decoder<O> decoder) {
    // Subscribes again on every call, so two calls with the same name give two separate
    // subscriptions.
    RpcCallFunction<I, O> function = getSubject().subscribe(name, encoder, decoder);
    return function::apply;
  }
}
