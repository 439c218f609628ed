/*
 * Mapper step that passes the value, cast to AdWebView3, to the handler and then returns that same
 * object unchanged.
 */
package ads.client;

public final class ResultForwarder implements Mapper
{
    public final WebViewDataHandler target;

    public ResultForwarder(final WebViewDataHandler target)
    {
        this.target = target;
    }

    @Override
    public final Object apply(final Object webViewData)
    {
        target.handle((AdWebView3) webViewData);
        return webViewData;
    }
}
