/*
 * Single-method callback that receives a Format as its result.
 */
package ads.client;

public abstract interface ResultListener
{
  public abstract void onResult(Format paramFormat);
}
