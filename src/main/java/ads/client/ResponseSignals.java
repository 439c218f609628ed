package ads.client;

/** The signals that an AdResponseWrapper pairs with its JSON response. */
public interface ResponseSignals {
}
