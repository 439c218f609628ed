/*
 * Times components from a logInfo start to a logDebug (success) or logError (failure) finish, and
 * writes the elapsed clock time into the reporter's extras. A finish with no recorded start writes
 * no task entry. Components that map to a ModuleInfo label also report a label entry, timed from
 * that label's result key.
 */
package ads.client;

import app.signature.time.Clock;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskTimer implements Observer {

  public final EventsConfig reporter;
  public final Map<ComponentType, Long> startTimes;
  public final Map<ComponentType, ModuleInfo> labels;
  public final Clock clock;

  public TaskTimer(EventsConfig reporter, Set<ModuleInfo> taskLabels, Clock clock) {
    this.reporter = reporter;
    startTimes = new HashMap<ComponentType, Long>();
    
    labels = new HashMap<ComponentType, ModuleInfo>();
    for(ModuleInfo label : taskLabels) {
      // Labels are keyed by ModuleInfo.getKey, so a later label with the same key replaces the
      // earlier one.
      labels.put(ModuleInfo.getKey(label), label);
    }
    
    this.clock = clock;
  }

  @Override
  public void logDebug(ComponentType result, String extraInfo) {
    if (startTimes.containsKey(result)) {
      long elapsed = clock.elapsedRealtime() - startTimes.get(result);
      // For example, a start at 1000 and a finish at 1250 store "s.250". Start times are never
      // removed, so a repeated finish is measured from the same start.
      reporter.getExtras().put("task." + extraInfo, "s." + Long.toString(elapsed));
    }

    if (labels.containsKey(result)) {
      reportLabel(result, true);
    }
  }

  @Override
  public void logInfo(ComponentType result, String extraInfo) {
    startTimes.put(result, clock.elapsedRealtime());
  }

  public void reportLabel(ComponentType result, boolean success) {
    // The label's time is measured from the start recorded for its result key, not from the start
    // of the component that finished.
    ComponentType labelKey = ModuleInfo.getResultKey(labels.get(result));
    String prefix = success ? "s." : "f.";
    if (startTimes.containsKey(labelKey)) {
      long elapsed = clock.elapsedRealtime() - startTimes.get(labelKey);
      reporter.getExtras().put("label." + ModuleInfo.getLabel(labels.get(result)), prefix + Long.toString(elapsed));
    }
  }

  @Override
  public void logError(ComponentType result, String extraInfo, Throwable throwable) {
    if (startTimes.containsKey(result)) {
      long elapsed = clock.elapsedRealtime() - startTimes.get(result);
      reporter.getExtras().put("task." + extraInfo, "f." + Long.toString(elapsed));
    }

    if (labels.containsKey(result)) {
      reportLabel(result, false);
    }
  }

  @Override
  public void logWarning(ComponentType result, String extraInfo) {
  }
}
