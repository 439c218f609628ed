package app.ads.core.signalset;

/** One element of a graph's signal set; an AdConfig module hands them out with their executors. */
public interface SignalSetElement {}
