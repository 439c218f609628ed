package ads.client;

/** The stages of an ad load that the rendering component times, one stage timer each. */
public enum LoadStage {
    SIGNALS,
    RENDERER
}
