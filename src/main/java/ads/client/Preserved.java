package ads.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type kept for reflection at run time, as RuntimeMarker does. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Preserved {}
