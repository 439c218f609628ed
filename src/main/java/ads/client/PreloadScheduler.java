package ads.client;

/** Schedules the preloads of an AdPreloader. */
public interface PreloadScheduler {
}
