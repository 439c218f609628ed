package ads.client;

/** Gives the SetModule the component was built with. */
public final class SetModuleProviderFactory implements Factory<SetModule> {
    public final SetModule module;

    public SetModuleProviderFactory(SetModule module) {
        this.module = module;
    }

    public static SetModuleProviderFactory create(SetModule module) {
        return new SetModuleProviderFactory(module);
    }

    @Override
    public final SetModule get() {
        return module;
    }
}
