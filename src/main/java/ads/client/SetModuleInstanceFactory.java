package ads.client;

/**
 * Hands out the request's set module as given.
 */
public final class SetModuleInstanceFactory implements Factory<SetModule> {
    public final SetModule setModule;

    public SetModuleInstanceFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final SetModule get() {
        return setModule;
    }

    public static SetModuleInstanceFactory create(SetModule setModule) {
        return new SetModuleInstanceFactory(setModule);
    }
}
