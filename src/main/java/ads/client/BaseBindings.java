package ads.client;

/** The base of an ad's scoped bindings (ScopedBindings adds the view, session, router and timer). */
public abstract class BaseBindings {}
