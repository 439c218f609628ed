package ads.client;

/** Marks a class that the client library exposes to the code that loads it. */
public @interface ClientApi {}
