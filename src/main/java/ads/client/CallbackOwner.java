package ads.client;

/** The owner that a DisposingCallback is made for; the callback keeps nothing of it. */
public interface CallbackOwner {
}
