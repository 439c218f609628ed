package ads.client;

/** The description of a period that a PeriodHolder keeps. */
public interface PeriodInfo {
}
