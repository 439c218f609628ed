package ads.client;

/**
 * Hears each stage of a request (signals, ad request, ad response, rendering) start and end, by the stage's name.
 */
public interface StageListener {
    void onStageStarted(String stage);
    void onStageFinished(String stage, boolean succeeded);
}
