/*
 * A single callback that takes no arguments and returns nothing.
 */
package ads.signals.internal;

public interface SimpleCallback
{
    void invoke();
}
