package ads.client;

public final class ConfigApplier implements Mapper {
    public final String tag;
    public final GmsListener listener;

    @Override
    public final Object apply(Object obj) {
        String str = this.tag;
        GmsListener gmsListener = this.listener;
        JsEngineListener jsEngineListener = (JsEngineListener) obj;
        jsEngineListener.removeListener(str, gmsListener);
        return jsEngineListener;
    }

    public ConfigApplier(String tag, GmsListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
