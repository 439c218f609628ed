/*
 * Single-method callback that is told a new boolean value.
 */
package ads.client;

public abstract interface BooleanCallback
{
  public abstract void onValueChanged(boolean paramBoolean);
}
