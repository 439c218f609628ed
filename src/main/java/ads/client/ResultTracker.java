package ads.client;

/** What ItemComparator is built for; it orders items without asking it anything. */
public interface ResultTracker {
}
