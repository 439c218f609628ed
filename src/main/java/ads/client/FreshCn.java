package ads.client;

/** The value FreshCnProvider makes anew on each get. */
public final class FreshCn {
}
