/*
 * Consumer whose accept does nothing with the value it receives.
 */
package ads.client;

public final class NoOpConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T t) {
    }
}
