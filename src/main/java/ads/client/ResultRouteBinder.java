package ads.client;

public final class ResultRouteBinder implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        ((BannerAd) obj).addListener("/result", GmsgHandlers.controlHandler);
    }
}
