package ads.client;

public final class NoOpConsumer<T> implements ValueConsumer<T> {
    @Override
    public final void accept(T t) {
    }
}
