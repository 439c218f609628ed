package ads.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the marked class visible to reflection while running, as the adapters that load it by
 * name need.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Retained {}
