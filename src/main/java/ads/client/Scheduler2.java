package ads.client;

/** The background scheduler that an HTML overlay's controller is built with (ServiceFactory14). */
public interface Scheduler2 {}
