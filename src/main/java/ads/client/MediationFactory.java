/*
 * Supplies the HtmlOverlayController binding, and get always returns null, so every consumer of
 * this binding must cope with having no overlay controller.
 */
package ads.client;

/**
 * The HTML overlay controller of a native ad that a mediation backend (BackendModule) served: such
 * an ad is drawn by the adapter and has no HTML overlay, so the click gate gets none.
 */
public final class MediationFactory implements Factory<HtmlOverlayController> {
    public final BackendModule module;

    public MediationFactory(BackendModule module) {
        this.module = module;
    }

    @Override
    public final HtmlOverlayController get() {
        return null;
    }
}
