package ads.client;

/** How a presented ad is laid out in the container AdPresenter.attach puts it in. */
public interface AdLayoutSpec {}
