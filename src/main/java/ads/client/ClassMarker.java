package ads.client;

/** Marks a class of the ad code (GmsClientHolder carries it); it holds nothing. */
public @interface ClassMarker {}
