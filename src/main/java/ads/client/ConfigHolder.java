/*
 * Immutable wrapper around a single AdSlot fixed at construction.
 */
package ads.client;

public final class ConfigHolder
{
  public final AdSlot config;
  
  public ConfigHolder(AdSlot paramAdSlot)
  {
    this.config = paramAdSlot;
  }
}
