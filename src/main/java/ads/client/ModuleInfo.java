/*
 * Holds a timing label with the step it is measured from and the step it ends at; the static
 * accessors let callers group labels by their end step and look up the start step. For "ttc",
 * getKey gives RENDERER and getResultKey gives SIGNALS.
 */
package ads.client;

/**
 * A timing label that TaskTimer reports: the time from the start of one pipeline step to the end of
 * another (TtcInfoProvider's "ttc" runs from SIGNALS to RENDERER).
 */
public final class ModuleInfo {
    public final String label;
    public final ComponentType start;
    public final ComponentType end;

    public ModuleInfo(String label, ComponentType start, ComponentType end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }

    /** The step whose end reports the label. */
    public static ComponentType getKey(ModuleInfo info) {
        return info.end;
    }

    /** The step whose start time the label is measured from. */
    public static ComponentType getResultKey(ModuleInfo info) {
        return info.start;
    }

    public static String getLabel(ModuleInfo info) {
        return info.label;
    }
}
