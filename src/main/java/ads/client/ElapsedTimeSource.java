/*
 * A single-method source of a long time value, read through currentTime.
 */
package ads.client;

/** A clock that ReflectiveTimeTask reads once, when it is built. */
public interface ElapsedTimeSource {
    long currentTime();
}
