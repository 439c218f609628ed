/*
 * Adapts a ThrowingFunction to AsyncFunction by running it immediately and wrapping its result in
 * an already-successful future, so exceptions escape apply directly.
 */
package ads.client;

import org.json.JSONException;

public final class ApplyingTransformer implements AsyncFunction {
    public final ThrowingFunction function;

    @Override
    public final ListenableFuture apply(Object input) throws ErrorCodeException, AdLoadException, JSONException {
        return Futures.immediateSuccessful(this.function.apply(input));
    }

    public ApplyingTransformer(ThrowingFunction function) {
        this.function = function;
    }

}
