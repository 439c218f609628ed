package ads.client;

import org.json.JSONException;

public final class ApplyingTransformer implements AsyncTransform {
    public final ThrowingFunction function;

    @Override
    public final FutureResult transform(Object input) throws AdException, AdLoadException, JSONException {
        return FutureResults.immediateSuccessful(this.function.apply(input));
    }

    public ApplyingTransformer(ThrowingFunction function) {
        this.function = function;
    }

}
