package ads.client;

/**
 * Records a rewarded request's failures; the component registers it as a failure listener.
 */
public final class FailureRecorder implements FailureListener {
}
