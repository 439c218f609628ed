package ads.client;

/** A renderer that renders the response itself, without a mediation adapter (the first-party renderer). */
public interface DirectRenderer<AdT> extends AdapterEntry<AdT> {
}
