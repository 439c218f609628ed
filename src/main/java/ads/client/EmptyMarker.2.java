package ads.client;

public final class EmptyMarker {}
