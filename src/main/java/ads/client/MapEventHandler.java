/*
 * Message handler that asks its ActiveViewMonitor's bridge to update the active view, but only
 * when the monitor reports the message map as a match; the first argument is ignored.
 */
package ads.client;

import java.util.Map;

public final class MapEventHandler
  implements MessageHandler2<Object>
{
  public final ActiveViewMonitor target;
  
  public MapEventHandler(ActiveViewMonitor paramActiveViewMonitor)
  {
    this.target = paramActiveViewMonitor;
  }
  
  @Override
  public final void handle(Object paramObject, Map<String, String> paramMap)
  {
    if (!ActiveViewMonitor.matchesMessage(this.target, paramMap)) {
      return;
    }
    ActiveViewMonitor.getBridge(this.target).updateActiveView();
  }
}
