/*
 * Returns on every get the same module instance it was built with, so all consumers share one
 * module; create is a static equivalent of the constructor.
 */
package ads.client;

/**
 * Hands out the component's custom renderer module itself.
 */
public final class CustomRendererModuleFactory implements Factory<CustomRendererModule> {
    public final CustomRendererModule module;

    public CustomRendererModuleFactory(CustomRendererModule module) {
        this.module = module;
    }

    public static CustomRendererModuleFactory create(CustomRendererModule module) {
        return new CustomRendererModuleFactory(module);
    }

    @Override
    public final CustomRendererModule get() {
        return module;
    }
}
