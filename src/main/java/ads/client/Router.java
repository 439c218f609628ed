package ads.client;

/** The router a ScopedBindings hands out. */
public interface Router {}
