package ads.client;

import java.lang.annotation.Documented;

/** Marks a class meant for use inside this library only. */
@Documented
public @interface InternalApi {
}
