package ads.client;

import java.lang.annotation.Documented;

/** Marks a class whose parameters and results are not null unless marked otherwise. */
@Documented
public @interface NonnullByDefault {
}
