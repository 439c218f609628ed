package ads.client;

/**
 * Makes the handler of the content url opt-out setting.
 */
public final class ContentUrlOptOutHandlerFactory implements Factory<ContentUrlOptOutHandler> {
    public final Provider2<BrowserLauncher> browserLauncher;

    public ContentUrlOptOutHandlerFactory(Provider2<BrowserLauncher> browserLauncher) {
        this.browserLauncher = browserLauncher;
    }

    @Override
    public final ContentUrlOptOutHandler get() {
        return new ContentUrlOptOutHandler(browserLauncher.get());
    }

    public static ContentUrlOptOutHandlerFactory create(Provider2<BrowserLauncher> browserLauncher) {
        return new ContentUrlOptOutHandlerFactory(browserLauncher);
    }
}
