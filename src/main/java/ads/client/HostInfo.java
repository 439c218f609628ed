package ads.client;

/** The host a presented ad runs in, as AdPresenter.getHostInfo gives it. */
public interface HostInfo {}
