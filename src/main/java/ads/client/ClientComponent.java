package ads.client;

/** Marks a class that the client library itself uses (ServiceToggle); it carries no data. */
public @interface ClientComponent {}
